// Stand-in for the stark framework's resource bean of the content API (stark.common.bean.StkResBean).
package stark.common.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class StkResBean implements Serializable {
    public String hashid;
    public String name;
    public String thumbUrl;
    public String url;
    public String desc;
    public List<String> tagNameList;
    public int score_total;
    public int score_count;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public int getScore_total() {
        return score_total;
    }

    public int getScore_count() {
        return score_count;
    }

    // Equal by value, so a bean read back from an Intent matches the one it was written from.
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StkResBean)) return false;
        StkResBean b = (StkResBean) o;
        return Objects.equals(hashid, b.hashid) && Objects.equals(name, b.name) && Objects.equals(thumbUrl, b.thumbUrl)
                && Objects.equals(url, b.url) && Objects.equals(desc, b.desc) && Objects.equals(tagNameList, b.tagNameList)
                && score_total == b.score_total && score_count == b.score_count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(hashid, name, thumbUrl, url, desc, tagNameList, score_total, score_count);
    }
}

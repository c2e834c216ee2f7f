// Stand-in for the stark framework's tag bean of the content API (stark.common.bean.StkTagResBean).
package stark.common.bean;

public class StkTagResBean {
    public String name;
    public String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}

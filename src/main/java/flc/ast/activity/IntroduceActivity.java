/*
 * Shows one resource from the "data" extra: its name becomes the title and its URL is loaded into
 * the web view. The go button passes the same resource on to AccelerateActivity.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityIntroduceBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkWebViewUtil;
import stark.common.bean.StkResBean;

public class IntroduceActivity extends BaseAc<ActivityIntroduceBinding> {

    private StkResBean mResBean;

    public static void goTo(Context context, StkResBean resBean) {
        Intent intent = new Intent(context, IntroduceActivity.class);
        intent.putExtra("data", resBean);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        // Read here, before initView runs, because initView calls getName and getUrl on this value
        // and would fail if it were absent.
        mResBean = (StkResBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_introduce;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.tvGo.setOnClickListener(this);
        // Title and web page both come from the same bean, so they always describe the same
        // resource.
        mTitle.setTitleText(mResBean.getName());
        StkWebViewUtil.configWebViewAndLoadUrl(this, mDataBinding.webView, mResBean.getUrl(), null);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v.getId() == R.id.tvGo) {
            // Hands the resource on unchanged, so the acceleration screen can compare it with the
            // running one in PlayStateManager.
            AccelerateActivity.goTo(mContext, mResBean);
        }
    }
}

/*
 * Gives every screen the same start: the content view comes from the layout id the subclass
 * returns, then the title bar is wired, then initView and initData run. Clicks on the title's back
 * and end views are handled here. Every other click is routed to onClickCallback, and list item
 * clicks to onItemClickCallback, so subclasses override only those hooks. One reusable message
 * dialog is kept for the screen.
 */
package flc.ast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.view.TitleView;

/**
 * Base of the screens: content through data binding, the layout's title bar (back finishes, end
 * calls onClickEnd), a message dialog, and the click callbacks.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener {

    public DB mDataBinding;
    public Context mContext;
    public TitleView mTitle;
    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding is created from the layout id that the subclass's no-argument onCreate
        // returns.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // A layout with no view tagged "TitleView" leaves mTitle null. In that case every click on
        // this listener goes to onClickCallback.
        mTitle = mDataBinding.getRoot().findViewWithTag("TitleView");
        if (mTitle != null) {
            mTitle.getBack().setOnClickListener(this);
            mTitle.getEnd().setOnClickListener(this);
        }
        // Both hooks run after mDataBinding and mTitle are set, so subclasses can use them; views
        // are set up before data is loaded.
        initView();
        initData();
    }

    // The layout id of the content
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        if (mTitle != null && v == mTitle.getBack()) {
            finish();
        } else if (mTitle != null && v == mTitle.getEnd()) {
            onClickEnd();
        } else {
            onClickCallback(v);
        }
    }

    public void onClickCallback(View v) {
    }

    public void onClickEnd() {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
    }

    /**
     * The same dialog is reused on each call and only its message changes. Because it is not
     * cancelable, back does not close it, and the screen must call dismissDialog.
     */
    public void showDialog(String msg) {
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(this).setCancelable(false).create();
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        // Calling this before any showDialog does nothing.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}

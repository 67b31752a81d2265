/*
 * Drives a screen's startup from onCreate in a fixed order: the layout is inflated and shown, the
 * binding the mapper gives for that layout is stored, and only then do the subclass hooks run, so
 * both can rely on binding and context being set.
 */
package app.base.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import stark.app.base.DataBinderMapperImpl;

/**
 * Base of every screen: inflates getLayoutId(), takes its binding from the mapper, then calls
 * initView() and initData().
 */
public abstract class BaseActivity<VDB extends ViewDataBinding> extends AppCompatActivity {
    public VDB binding;
    public Context context;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called once: HomeActivity's getLayoutId shows the first-run prompt on each call.
        int layoutId = getLayoutId();
        // With no parent given, layout_ attributes on the layout's root element are not applied at
        // inflation.
        View root = getLayoutInflater().inflate(layoutId, null);
        setContentView(root);
        binding = (VDB) new DataBinderMapperImpl().getDataBinder(null, root, layoutId);
        context = this;
        initView();
        initData();
    }
}

/*
 * Builds a fragment's view in onCreateView: the layout is inflated against the container without
 * attaching it, the binding is taken for that root, and both hooks run before the root is returned
 * to the fragment manager, which attaches it.
 */
package app.base.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import stark.app.base.DataBinderMapperImpl;

/**
 * Base of the home pages: inflates getLayoutId(), takes its binding from the mapper, then calls
 * initView() and initReceiver(). context and activity are both the hosting activity.
 */
public abstract class BaseFragment<VDB extends ViewDataBinding> extends Fragment {
    public VDB binding;
    public Context context;
    public Activity activity;

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Optional hook, empty by default; it runs after initView, so binding, context and activity
     * are already set.
     */
    public void initReceiver() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        View root = inflater.inflate(layoutId, container, false);
        binding = (VDB) new DataBinderMapperImpl().getDataBinder(null, root, layoutId);
        context = activity = getActivity();
        initView();
        initReceiver();
        return root;
    }
}

/*
 * Import page: BaseFragment inflates its layout and calls initView, which registers this fragment
 * as the click listener on two texts, and onClick opens the Wi-Fi or computer import screen
 * according to the clicked view's id.
 */
package app.play;

import android.content.Intent;
import android.view.View;

import app.base.ui.fragment.BaseFragment;
import app.databinding.ImportFragmentBinding;

import hong.yu.mplay.R;

import stark.app.base.activity.ComputerImportActivity;
import stark.app.base.activity.WifiImportActivity;

public class ImportFragment extends BaseFragment<ImportFragmentBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_import;
    }

    @Override
    public void initView() {
        binding.tvImportWifi.setOnClickListener(this);
        binding.tvImportComputer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_import_wifi: //WiFi导入
                // context is the hosting activity, set by BaseFragment before initView, so it can
                // build the Intent here.
                startActivity(new Intent(context, WifiImportActivity.class));
                break;
            case R.id.tv_import_computer: //电脑导入
                startActivity(new Intent(context, ComputerImportActivity.class));
                break;
            default:
                break;
        }
    }
}

/*
 * Mine page: initView registers this fragment as the listener on the history text, and any click
 * on it starts the history-record screen.
 */
package app.play;

import android.content.Intent;
import android.view.View;

import app.base.ui.fragment.BaseFragment;
import app.databinding.MineFragmentBinding;

import hong.yu.mplay.R;

import stark.app.base.activity.HistoryRecordActivity;

public class MineFragment extends BaseFragment<MineFragmentBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // onClick does not check the view id, so any further view given this listener would also
        // open the history screen.
        binding.tvMineHistory.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        //播放历史（本页只有这一个入口）
        startActivity(new Intent(context, HistoryRecordActivity.class));
    }
}

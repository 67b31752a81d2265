/*
 * Home-screen fragment whose buttons open the player features. Every click first runs a
 * full-screen ad through AdManager, and the chosen screen opens only in the ad's onDone callback.
 * The album and local-file buttons go through requestStoragePermission, which attaches a shared
 * PermissionFragment and either asks for storage permission or calls the callback at once. A
 * broadcast receiver, registered in initReceiver and removed in onDestroy, switches the host
 * HomeActivity's pager to its second page.
 */
package app.play;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.ads.AdManager;
import app.base.ui.fragment.BaseFragment;
import app.databinding.PlayFragmentBinding;
import app.permission.PermissionCallback;
import app.permission.PermissionFragment;
import app.permission.SDCardUtils;

import hong.yu.mplay.R;

import java.util.List;

import lib.common.util.helper.system.PermissionUtils;

import stark.app.base.HomeActivity;
import stark.app.base.activity.InputPasswordActivity;
import stark.app.base.activity.LinkPlayActivity;
import stark.app.base.activity.SetPasswordActivity;
import stark.app.base.activity.VideoActivity;

public class PlayFragment extends BaseFragment<PlayFragmentBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_play;
    }

    @Override
    public void initView() {
        binding.ivPlayVideo.setOnClickListener(this);
        binding.llPlayLocalFile.setOnClickListener(this);
        binding.llPlayLinkPlay.setOnClickListener(this);
        binding.llPlayAlbumPlay.setOnClickListener(this);
        binding.ivPlayAlbumPlay.setOnClickListener(this);
        binding.llPlayEncryptFile.setOnClickListener(this);
        binding.ivPlayEncryptFile.setOnClickListener(this);

        // INVISIBLE hides the link-play entry while keeping its space in the layout.
        binding.llPlayLinkPlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(final View view) {
        //全屏广告
        AdManager.AdManagerHolder.instance.loadFullScreenAd(activity, "YOUR_AD_CODE_ID", new AdManager.Callback() {
            @Override
            public void onDone() {
                // view is captured as final so the click target is still known when the ad
                // finishes.
                switch (view.getId()) {
                    case R.id.iv_play_encrypt_file: //加密文件
                    case R.id.ll_play_encrypt_file: {
                        Intent intent;
                        // A missing or empty "password" preference means no password has been
                        // saved yet, so the user sets one instead of entering one.
                        if (TextUtils.isEmpty(SDCardUtils.getPreference(context, "password", ""))) {
                            //未设置密码
                            intent = new Intent(context, SetPasswordActivity.class);
                        } else {
                            //已设置密码
                            intent = new Intent(context, InputPasswordActivity.class);
                        }
                        startActivity(intent);
                    }
                    break;
                    case R.id.iv_play_video: //视频播放
                        startActivity(new Intent(getActivity(), VideoActivity.class));
                        break;
                    case R.id.iv_play_album_play:
                    case R.id.ll_play_album_play:
                        //相册播放
                        requestStoragePermission(new AlbumPlayCallback(PlayFragment.this));
                        break;
                    case R.id.ll_play_local_file:
                        requestStoragePermission(new LocalFileCallback(PlayFragment.this));
                        break;
                    case R.id.ll_play_link_play: //URL链接
                        startActivity(new Intent(getActivity(), LinkPlayActivity.class));
                        break;
                    default:
                        break;
                }
            }

        });


    }

    //申请存储读写权限，已授权时直接回调
    private void requestStoragePermission(PermissionCallback callback) {
        Activity host = getActivity();
        // The fragment is found by tag, so repeated requests reuse one instance instead of adding
        // another.
        PermissionFragment permissionFragment =
                (PermissionFragment) host.getFragmentManager().findFragmentByTag("XPermission");
        if (permissionFragment == null) {
            permissionFragment = new PermissionFragment();
            FragmentManager fragmentManager = host.getFragmentManager();
            fragmentManager.beginTransaction().add(permissionFragment, "XPermission").commitAllowingStateLoss();
            // executePendingTransactions attaches the new fragment now, because requestPermissions
            // needs it attached to the activity.
            fragmentManager.executePendingTransactions();
        }
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // Assigned before either branch, so the fragment's result handler reports to the newest
        // caller.
        permissionFragment.callback = callback;
        // Below API 23, permissions are granted at install time, so the callback runs directly.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> deniedPermissions = PermissionUtils.getDeniedPermissions(host, permissions);
            if (deniedPermissions.size() > 0) {
                // The fragment reads hostActivity in its result handler to check permissions and
                // to build the dialog.
                permissionFragment.hostActivity = host;
                // Only the permissions still denied are requested; 66 equals the 0x42 code that
                // the fragment checks.
                permissionFragment.requestPermissions(
                        deniedPermissions.toArray(new String[deniedPermissions.size()]), 66);
                return;
            }
        }
        // Reached on older systems, or when every permission is already granted.
        callback.onGranted();
    }

    @Override
    public void initReceiver() {
        //注册立即导入的广播
        IntentFilter filter = new IntentFilter("example.broadcast.importNow");
        context.registerReceiver(receiver, filter);
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //切换到第二个页面
            ((HomeActivity) getActivity()).viewPager.setCurrentItem(1);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }


}

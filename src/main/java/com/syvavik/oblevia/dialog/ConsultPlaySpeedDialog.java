/*
 * A bottom-sheet dialog for picking a playback speed from ten fixed values, either by dragging or
 * tapping along a scale row or by tapping one of five preset buttons. onCreate reads the request
 * key, record id and starting speed from the arguments. initData paints the starting speed without
 * sending anything. Each later pick repaints both the scale and the presets, then sends the speed,
 * with its trailing "X" removed, to the parent fragment manager under the request key. Scale picks
 * also vibrate. On dismiss, the switch decides whether the speed is stored in MMKV for this record
 * only or as the general default.
 */
package com.syvavik.oblevia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogConsultPlaySpeedBinding;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.util.Arrays;
import java.util.List;

public class ConsultPlaySpeedDialog extends BaseDialogFragment<DialogConsultPlaySpeedBinding, BaseViewModel> {
    /**
     * Fragment-result request key under which every chosen speed is sent; the receiver must listen
     * on the same key, and it is null when no arguments were given.
     */
    private String action;
    /**
     * Used only to build the MMKV key "consultPlaySpeedID" + recordId, which initData reads and
     * dismiss writes.
     */
    private int recordId;

    /**
     * Current pick in display form such as "1.3X"; both selection paths overwrite it and dismiss
     * persists it.
     */
    private String playSpeed = "1.0X";

    //播放倍数值控件集合
    private List<TextView> tvList;
    /**
     * Scale tick images, index-aligned with tvList; updateSpeedSelection reads ivList.get(i) for
     * every index of tvList.
     */
    private List<ImageView> ivList;
    /**
     * Number of scale columns hit-tested in the touch handler, which pairs
     * llScrollSpeed.getChildAt(i) with tvList.get(i), so the child order must match tvList.
     */
    private int itemCount; //滑动item数量

    /**
     * playSpeed should use the same "n.nX" text as the scale labels, otherwise initData falls back
     * to index 2.
     */
    public static ConsultPlaySpeedDialog newInstance(String action, int recordId,String playSpeed) {
        ConsultPlaySpeedDialog fragment = new ConsultPlaySpeedDialog();
        Bundle args = new Bundle();
        args.putString("action", action);
        args.putInt("recordId", recordId);
        args.putString("playSpeed",playSpeed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: action null, recordId 0, speed "1.0X".
        Bundle bundle = getArguments();
        if (bundle != null) {
            action = bundle.getString("action");
            recordId = bundle.getInt("recordId");
            // Bundle.getString with a default also returns "1.0X" when the stored value is null.
            playSpeed = bundle.getString("playSpeed","1.0X");
        }
    }

    @Override
    protected DialogConsultPlaySpeedBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with no parent and ignores the passed inflater and container.
        return DialogConsultPlaySpeedBinding.inflate(getLayoutInflater(),null,false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initData() {
        // Entry movement of the sheet, paired with rootViewTranslationYDismiss in dismiss.
        CommonMethodUtils.rootViewTranslationY(binding.llConsultPlayDialogParent);

        // Order must match both the left-to-right children of llScrollSpeed and the index mapping
        // in the switch below.
        tvList = Arrays.asList(
                binding.tvScrollSpeed1, binding.tvScrollSpeed2, binding.tvScrollSpeed3, binding.tvScrollSpeed4,binding.tvScrollSpeed5,
                binding.tvScrollSpeed6, binding.tvScrollSpeed7, binding.tvScrollSpeed8, binding.tvScrollSpeed9,binding.tvScrollSpeed10
        );

        ivList = Arrays.asList(
                binding.ivScrollLine1, binding.ivScrollLine2, binding.ivScrollLine3, binding.ivScrollLine4,binding.ivScrollLine5,
                binding.ivScrollLine6, binding.ivScrollLine7, binding.ivScrollLine8, binding.ivScrollLine9,binding.ivScrollLine10
        );

        //总条数
        itemCount = tvList.size();

        //默认选中
        int selectedIndex = 2; // 默认选中1.0X
        // Maps the starting speed to a scale index, for example "1.5X" gives 6; any string not
        // listed keeps index 2.
        switch (playSpeed){
            case "0.5X":
                selectedIndex=0;
                break;
            case "0.8X":
                selectedIndex=1;
                break;
            case "1.0X":
                selectedIndex=2;
                break;
            case "1.1X":
                selectedIndex=3;
                break;
            case "1.2X":
                selectedIndex=4;
                break;
            case "1.3X":
                selectedIndex=5;
                break;
            case "1.5X":
                selectedIndex=6;
                break;
            case "1.7X":
                selectedIndex=7;
                break;
            case "2.0X":
                selectedIndex=8;
                break;
            case "3.0X":
                selectedIndex=9;
                break;

        }

        // isShow true paints the selection without vibrating or sending a result, so opening the
        // dialog sends nothing.
        updateSpeedSelection(selectedIndex,true);

        // The switch shows whether a per-record speed is stored; dismiss writes an empty string
        // when the switch is off, which reads back as unchecked.
        if(TextUtils.isEmpty(MMKVStorageUtils.getString("consultPlaySpeedID"+recordId,""))){
            binding.swhStatus.setChecked(false);
        }else{
            binding.swhStatus.setChecked(true);
        }
    }

    @Override
    protected void initLister() {
        // A touch above the top of the sheet closes the dialog; returning false lets the event
        // continue to other handlers.
        binding.clConsultPlayDialogParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() < binding.llConsultPlayDialogParent.getTop()) {
                    dismiss();
                }
                return false;
            }
        });

        //关闭
        binding.ivCloase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //滑动事件
        binding.llScrollSpeed.setOnTouchListener(new View.OnTouchListener() {
            // These fields live on the single listener instance, so lastSelectedIndex carries over
            // from one gesture to the next.
            private int lastSelectedIndex = -1; // 记录上一次选中状态
            private float downX; // 记录按下时的X坐标
            private long downTime; // 记录按下时的时间戳

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction is not masked, so pointer events from a second finger reach the
                // default branch and are not consumed.
                int action = event.getAction();
                float x = event.getX(); // 获取滑动位置的X轴坐标

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录按下时的坐标和时间
                        downX = x;
                        downTime = System.currentTimeMillis();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // 遍历每个文本，找到与滑动位置重叠的第一个文本并切换状态
                        for (int i = 0; i < itemCount; i++) {
                            // x comes from an event on llScrollSpeed itself, so it is in the same
                            // coordinates as the children's left and right bounds.
                            View child = binding.llScrollSpeed.getChildAt(i);
                            if (x >= child.getLeft() && x < child.getRight()) {
                                // Fires when entering a new column, or when a preset tap changed
                                // playSpeed since then. For example, scale pick "1.2X" at index 4,
                                // then preset "2.0X"; moving over index 4 again re-selects it.
                                // Each firing vibrates and sends a result.
                                if (lastSelectedIndex != i || !tvList.get(i).getText().toString().equals(playSpeed)) {
                                    // 如果当前选中的文本不是上一次的，更新选中状态
                                    lastSelectedIndex = i;
                                    updateSpeedSelection(i, false);
                                }
                                break;
                            }
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        // 计算滑动距离和时间差
                        float distance = Math.abs(x - downX);
                        long time = System.currentTimeMillis() - downTime;

                        // 如果滑动距离小且时间短，则认为是点击事件
                        if (distance < 20 && time < 200) { // 20像素和200毫秒的阈值
                            // 遍历每个文本，找到与点击位置重叠的第一个文本并切换状态
                            for (int i = 0; i < itemCount; i++) {
                                View child = binding.llScrollSpeed.getChildAt(i);
                                if (x >= child.getLeft() && x < child.getRight()) {
                                    if (lastSelectedIndex != i || !tvList.get(i).getText().toString().equals(playSpeed)) {
                                        // 如果当前选中的文本不是上一次的，更新选中状态
                                        lastSelectedIndex = i;
                                        updateSpeedSelection(i, false);
                                    }
                                    break;
                                }
                            }
                        }
                        break;

                    default:
                        return false;
                }
                // Returning true for ACTION_DOWN is what makes the view keep delivering the MOVE
                // and UP events of the gesture.
                return true; // 处理了触摸事件
            }
        });

        // Each preset passes a label that must exactly equal a scale label for the scale highlight
        // to follow; these five also appear in the switch in updateSpeedSelection.
        binding.flSpeed1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectSpeed("0.8X",binding.tvSpeed1,binding.ivSpeed1);
            }
        });

        binding.flSpeed2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectSpeed("1.0X",binding.tvSpeed2,binding.ivSpeed2);
            }
        });

        binding.flSpeed3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectSpeed("1.3X",binding.tvSpeed3,binding.ivSpeed3);
            }
        });

        binding.flSpeed4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectSpeed("1.7X",binding.tvSpeed4,binding.ivSpeed4);
            }
        });

        binding.flSpeed5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectSpeed("2.0X",binding.tvSpeed5,binding.ivSpeed5);
            }
        });
    }

    //点击具体倍数
    private void setSelectSpeed(String speed,TextView textView,ImageView imageView){
        //恢复初始色和图片
        resultColor();

        //设置选中色
        textView.setTextColor(getResources().getColor(R.color.C_696AAD,null));
        imageView.setImageResource(com.oblevia.common.R.drawable.bg_radius_circle_696aad_360dp);

        // Preset path: after the tapped preset is highlighted, every scale label is greyed and the
        // index whose text equals speed is remembered; if none matches, all scale items stay grey.
        int selectedIndex = -1;
        for (int i = 0; i < tvList.size(); i++) {
            TextView tv = tvList.get(i);
            String curSpeed = tv.getText().toString();
            tv.setTextColor(getResources().getColor(R.color.C_CACDD9_night,null)); // 其他文本显示为灰色
            if (speed.equals(curSpeed)) {
                selectedIndex = i; // 记录选中的文本索引
            }
        }
        for (int i = 0; i < ivList.size(); i++) {
            ImageView iv = ivList.get(i);
            iv.setImageResource(R.drawable.consult_play_spped1); // 其他刻度显示为灰色
        }
        if(selectedIndex!= -1){
            tvList.get(selectedIndex).setTextColor(getResources().getColor(R.color.C_696AAD,null)); // 设置选中文本颜色
            ivList.get(selectedIndex).setImageResource(R.drawable.consult_play_spped2); // 设置选中刻度图片
        }

        // Sends the pick the same way as updateSpeedSelection but without vibration; "0.8X"
        // arrives as "0.8".
        playSpeed = speed;
        Bundle bundle = new Bundle();
        String cloneSpeed = playSpeed.replace("X", "");
        bundle.putString("speed", cloneSpeed);
        getParentFragmentManager().setFragmentResult(action, bundle);

    }

    // 更新选中状态
    private void updateSpeedSelection(int selectedIndex,boolean isShow) {
        // Scale path: repaints every scale item. For the selected one it also highlights the
        // matching preset when the label is one of the five presets; a label like "1.5X" leaves
        // all presets reset. An index outside 0..9 selects nothing and sends nothing.
        for (int i = 0; i < tvList.size(); i++) {
            TextView tv = tvList.get(i);
            ImageView iv = ivList.get(i);
            if (i == selectedIndex) {
                //恢复初始色和图片
                resultColor();

                //设置选中色
                String speed = tv.getText().toString();
                // This label-to-preset mapping repeats the labels used by the preset click
                // listeners; the two must stay in sync.
                switch (speed){
                    case "0.8X":
                        binding.tvSpeed1.setTextColor(getResources().getColor(R.color.C_696AAD,null));
                        binding.ivSpeed1.setImageResource(com.oblevia.common.R.drawable.bg_radius_circle_696aad_360dp);
                        break;
                    case "1.0X":
                        binding.tvSpeed2.setTextColor(getResources().getColor(R.color.C_696AAD,null));
                        binding.ivSpeed2.setImageResource(com.oblevia.common.R.drawable.bg_radius_circle_696aad_360dp);
                        break;
                    case "1.3X":
                        binding.tvSpeed3.setTextColor(getResources().getColor(R.color.C_696AAD,null));
                        binding.ivSpeed3.setImageResource(com.oblevia.common.R.drawable.bg_radius_circle_696aad_360dp);
                        break;
                    case "1.7X":
                        binding.tvSpeed4.setTextColor(getResources().getColor(R.color.C_696AAD,null));
                        binding.ivSpeed4.setImageResource(com.oblevia.common.R.drawable.bg_radius_circle_696aad_360dp);
                        break;
                    case "2.0X":
                        binding.tvSpeed5.setTextColor(getResources().getColor(R.color.C_696AAD,null));
                        binding.ivSpeed5.setImageResource(com.oblevia.common.R.drawable.bg_radius_circle_696aad_360dp);
                        break;
                }

                tv.setTextColor(getResources().getColor(R.color.C_696AAD,null)); // 设置选中文本颜色
                iv.setImageResource(R.drawable.consult_play_spped2); // 设置选中刻度图片

                // isShow false marks a user pick, which vibrates, updates playSpeed and sends it.
                if(!isShow){
                    triggerVibration();//震动
                    playSpeed = tv.getText().toString();
                    Bundle bundle = new Bundle();
                    // "1.5X" becomes "1.5", so the receiver gets only digits and a dot.
                    String cloneSpeed = playSpeed.replace("X", "");
                    bundle.putString("speed", cloneSpeed);
                    getParentFragmentManager().setFragmentResult(action, bundle);
                }

            } else {
                tv.setTextColor(getResources().getColor(R.color.C_CACDD9_night,null)); // 其他文本显示为灰色
                iv.setImageResource(R.drawable.consult_play_spped1); // 其他刻度显示为灰色
            }
        }

    }

    //震动
    private void triggerVibration() {
        // 获取 Vibrator 服务
        Vibrator vibrator = (Vibrator) baseActivity.getSystemService(Context.VIBRATOR_SERVICE);

        // Short 30 ms tick while scrubbing; API 26 and above use VibrationEffect, older versions
        // use the duration-only overload.
        if (vibrator != null) {
            // 检查 Android 版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 使用 VibrationEffect API (API 级别 26 及以上)
                // 创建一个振动效果：振动 milliseconds 毫秒，振动强度为 VibrationEffect.DEFAULT_AMPLITUDE
                vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // 使用旧版本的震动 API (API 级别 26 以下)
                // 振动 milliseconds 毫秒
                vibrator.vibrate(30);
            }
        }
    }

    //恢复初始色和图片
    private void resultColor(){
        // Resets all five presets to the unselected colour and circle, so that only the one
        // highlighted afterwards stays marked.
        binding.tvSpeed1.setTextColor(getResources().getColor(R.color.C_1f2635_night_white,null));
        binding.tvSpeed2.setTextColor(getResources().getColor(R.color.C_1f2635_night_white,null));
        binding.tvSpeed3.setTextColor(getResources().getColor(R.color.C_1f2635_night_white,null));
        binding.tvSpeed4.setTextColor(getResources().getColor(R.color.C_1f2635_night_white,null));
        binding.tvSpeed5.setTextColor(getResources().getColor(R.color.C_1f2635_night_white,null));

        binding.ivSpeed1.setImageResource(com.oblevia.common.R.drawable.bg_radius_circle_e4e5e9_360dp);
        binding.ivSpeed2.setImageResource(com.oblevia.common.R.drawable.bg_radius_circle_e4e5e9_360dp);
        binding.ivSpeed3.setImageResource(com.oblevia.common.R.drawable.bg_radius_circle_e4e5e9_360dp);
        binding.ivSpeed4.setImageResource(com.oblevia.common.R.drawable.bg_radius_circle_e4e5e9_360dp);
        binding.ivSpeed5.setImageResource(com.oblevia.common.R.drawable.bg_radius_circle_e4e5e9_360dp);
    }


    @Override
    public void dismiss() {
        // Runs on every close path (outside tap, close icon, back key). Example: recordId 42,
        // switch off, speed "1.5X" stores "" under "consultPlaySpeedID42" and "1.5X" under
        // "consultPlaySpeedDefault".
        if(binding.swhStatus.isChecked()){
            MMKVStorageUtils.put("consultPlaySpeedID"+recordId, playSpeed);
        }else{
            MMKVStorageUtils.put("consultPlaySpeedID"+recordId, "");
            MMKVStorageUtils.put("consultPlaySpeedDefault", playSpeed);
        }

        hideKeyboard();
        // The real dismiss is deferred until the exit movement's callback runs.
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llConsultPlayDialogParent,()->{
            super.dismiss();
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only ACTION_UP of the back key is consumed; ACTION_DOWN returns false.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                // 处理返回键事件
                if(isKeyboardVisible()){
                    hideKeyboard();
                }else{
                    // 返回键被按下，关闭弹框
                    dismiss();
                }
                return true; // 返回true，表示我们处理了该事件
            }
            return false;
        });
        return dialog;
    }


}

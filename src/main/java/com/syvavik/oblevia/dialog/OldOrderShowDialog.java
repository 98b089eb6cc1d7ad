/*
 * Shows an order that already exists, titled by its order type, and lets the user either place the
 * order again or go pay. The caller passes the order number, type and a request key through
 * newInstance; onCreate reads them back, initData picks the title and each button hands its choice
 * back as a fragment result under that key before closing.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogOldOrderShowBinding;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;

public class OldOrderShowDialog extends BaseDialogFragment<DialogOldOrderShowBinding, BaseViewModel> {

    private String orderNum;
    private int orderType;
    private String action;

    //bundle数据
    public static OldOrderShowDialog newInstance(String orderNum, int orderType, String action) {
        OldOrderShowDialog dialog = new OldOrderShowDialog();
        // Values go in the arguments Bundle instead of fields so they are restored when the system
        // recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("orderNum", orderNum);
        bundle.putInt("orderType", orderType);
        bundle.putString("action", action);
        dialog.setArguments(bundle);
        return dialog;
    }

    //获取bundle数据
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields stay at their defaults, so orderType is 0 and the title
        // falls to the default branch.
        if (args != null) {
            orderNum = args.getString("orderNum");
            orderType = args.getInt("orderType");
            action = args.getString("action");
        }
    }

    @Override
    protected DialogOldOrderShowBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogOldOrderShowBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initData() {
        // Types 1 to 5 each select a title string; any other value leaves the title text from the
        // layout unchanged.
        switch (orderType) {
            case 1:
                binding.tvTitle.setText(getResources().getString(R.string.orderTestWaiting));
                break;
            case 2:
                binding.tvTitle.setText(getResources().getString(R.string.orderDetailedPendingPayment));
                break;
            case 3:
                //1v1性格分析
                binding.tvTitle.setText(getResources().getString(R.string.order1v1CharacterAnalysis));
                break;
            case 4:
                //等待学习中
                binding.tvTitle.setText(getResources().getString(R.string.orderCourseWaiting));
                break;
            case 5:
                //顾问待服务
                binding.tvTitle.setText(getResources().getString(R.string.orderPendingConsultant));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initLister() {
        //重新下单点击事件
        binding.tvReOrder.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The "action" value is the request key plus a button suffix, e.g. key "order" gives
            // "order_tvReOrder", so one listener tells the two buttons apart.
            bundle.putSerializable("action", action + "_tvReOrder");
            getParentFragmentManager().setFragmentResult(action, bundle);
            dismiss();
        });
        //结算点击事件
        binding.tvGoToPay.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("action", action + "_tvGoToPay");
            // Only the pay choice carries the order number, since the listener needs it to pay for
            // that order.
            bundle.putString("orderNum", orderNum);
            getParentFragmentManager().setFragmentResult(action, bundle);
            dismiss();
        });
    }
}

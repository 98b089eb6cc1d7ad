/*
 * A dialog for cancelling one consultation booking, identified by recordId. When its data is set
 * up, it asks the view model for the user's cancel details and picks a title from the popup code.
 * If those details come back null, it posts an error event and closes after 1.5 seconds. Tapping
 * cancel asks the view model to cancel the reservation and reports the outcome on the default
 * EventBus: a cancel bean on success, an error bean otherwise. The dialog then closes.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogConsultCancelAppointmentBinding;
import com.syvavik.oblevia.eventbusbean.ConsultCancelAppointmentDialogCancelBean;
import com.syvavik.oblevia.viewmodel.ConsultCancelAppointmentDialogViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.utils.CommonMethodUtils;

import org.greenrobot.eventbus.EventBus;

public class ConsultCancelAppointmentDialog extends BaseDialogFragment<DialogConsultCancelAppointmentBinding, ConsultCancelAppointmentDialogViewModel> {
    /**
     * The booking to cancel; it stays 0 if no arguments were set.
     */
    private int recordId;

    public static ConsultCancelAppointmentDialog newInstance(int recordId) {
        ConsultCancelAppointmentDialog consultCancelAppointmentDialog = new ConsultCancelAppointmentDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        consultCancelAppointmentDialog.setArguments(bundle);
        return consultCancelAppointmentDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            recordId = bundle.getInt("recordId");
        }
    }

    @Override
    protected void initLister() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvCancel.setOnClickListener(v -> {
            // Disabled while the request is pending, so repeated taps don't start several
            // cancellations; it is enabled again once the answer arrives.
            binding.tvCancel.setEnabled(false);

            viewModel.consultCancelReservation(recordId).observe(baseActivity, isCancel -> {
                // true means the reservation was cancelled, and a toast and the cancel event
                // follow. Any other answer only posts the error event. In both cases the dialog
                // closes.
                if (isCancel) {
                    CommonMethodUtils.showToast(baseActivity.getResources().getString(R.string.cancelReservationSuccessfully), baseActivity);
                    EventBus.getDefault().post(new ConsultCancelAppointmentDialogCancelBean());
                } else {
                    EventBus.getDefault().post(new ConsultCancelAppointmentDialogErrorBean());
                }
                dismiss();
                binding.tvCancel.setEnabled(true);
            });

        });
    }

    @Override
    protected DialogConsultCancelAppointmentBinding getBinding(LayoutInflater from, ViewGroup container) {
        return DialogConsultCancelAppointmentBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected ConsultCancelAppointmentDialogViewModel initViewModel() {
        // Scoped to the host activity, so this ConsultCancelAppointmentDialogViewModel instance is
        // shared with anything else in that activity that asks for the same class.
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(ConsultCancelAppointmentDialogViewModel.class);
    }

    @Override
    protected void initData() {
        viewModel.consultGetUserCancelTimes(recordId).observe(this, consultGetUserCancelTimesBean -> {
            if (consultGetUserCancelTimesBean == null) {
                EventBus.getDefault().post(new ConsultCancelAppointmentDialogErrorBean());
                // Null means the details could not be loaded. The delay keeps the dialog on screen
                // for 1.5 seconds before it closes.
                rootView.postDelayed(() -> dismiss(), 1500);
                return;
            }
            // Popup codes 1 to 3 each choose a title string; any other code leaves the title from
            // the layout.
            switch (consultGetUserCancelTimesBean.getPopup()) {
                case 1:
                    binding.tvTitle.setText(baseActivity.getResources().getString(R.string.madeReservationAreYouSureCancel));
                    break;
                case 2:
                    binding.tvTitle.setText(baseActivity.getResources().getString(R.string.consultationAboutStart));
                    break;
                case 3:
                    binding.tvTitle.setText(baseActivity.getResources().getString(R.string.consultationAboutStart2));
                    break;
            }
        });
    }
}

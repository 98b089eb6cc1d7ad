/*
 * Empty EventBus event that ConsultCancelAppointmentDialog posts when a step fails.
 */
package com.syvavik.oblevia.dialog;

public class ConsultCancelAppointmentDialogErrorBean {
    // 各种原因失败
}

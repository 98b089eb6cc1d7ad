package com.oblevia.common.eventbusbean;

/**
 * eventbus
 *
 */
public class LoginTencentIMSuccessBean {
}

package com.oblevia.common.eventbusbean;

/**
 * 开启服务任务
 */
public class BaseApplicationOpenService {
}

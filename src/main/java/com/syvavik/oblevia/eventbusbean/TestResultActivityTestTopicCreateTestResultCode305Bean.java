/*
 * Empty type with no fields, so only its class identifies it.
 */
package com.syvavik.oblevia.eventbusbean;

public class TestResultActivityTestTopicCreateTestResultCode305Bean {
}

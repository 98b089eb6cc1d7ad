/*
 * Carries one int audioDataId, which is 0 until setAudioDataId is called.
 */
package com.syvavik.oblevia.eventbusbean;

public class SignPlayServiceSuccessBean {

    private int audioDataId;

    public int getAudioDataId() {
        return audioDataId;
    }

    public void setAudioDataId(int audioDataId) {
        this.audioDataId = audioDataId;
    }
}

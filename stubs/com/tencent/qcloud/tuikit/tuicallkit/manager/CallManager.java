// Stand-in for TUICallKit's CallManager: holds the self user's call status (no call screens here). No call
// engine runs here, so an incoming call enters through onCallReceived (a test places it); like the app's
// customised kit, the call's room and caller go to MMKV and its events go to the app as EventBus strings.
package com.tencent.qcloud.tuikit.tuicallkit.manager;

import com.oblevia.common.utils.MMKVStorageUtils;
import com.tencent.cloud.tuikit.engine.call.TUICallDefine;

import org.greenrobot.eventbus.EventBus;

public class CallManager {
    /** Java view of the Kotlin companion object. */
    public static final Companion Companion = new Companion();

    private static final CallManager INSTANCE = new CallManager();

    private final UserState userState = new UserState();
    /** The caller of the call in progress, or null. */
    private String callerId;

    private CallManager() {
    }

    public UserState getUserState() {
        return userState;
    }

    /** A call comes in: its room and caller are stored for the recording request, and the app is told. */
    public synchronized void onCallReceived(String callerId, int roomId) {
        this.callerId = callerId;
        MMKVStorageUtils.put("TUICallState_callRoomId", roomId);
        MMKVStorageUtils.put("TUICallState_callerId", callerId);
        userState.getSelfUser().get().getCallStatus().set(TUICallDefine.Status.Waiting);
        EventBus.getDefault().post("TUICallState_onCallReceived");
    }

    /** The call is answered. */
    public synchronized void onCallBegin() {
        if (callerId != null) {
            userState.getSelfUser().get().getCallStatus().set(TUICallDefine.Status.Accept);
        }
    }

    /** The call ends: after it was answered it ended, otherwise it was never connected. */
    public synchronized void onCallEnd() {
        if (callerId == null) {
            return;
        }
        boolean answered = userState.getSelfUser().get().getCallStatus().get() == TUICallDefine.Status.Accept;
        callerId = null;
        userState.getSelfUser().get().getCallStatus().set(TUICallDefine.Status.None);
        EventBus.getDefault().post(answered ? "TUICallState_onCallEnd" : "TUICallState_onCallNotConnected");
    }

    public static final class Companion {
        private Companion() {
        }

        public CallManager getInstance() {
            return INSTANCE;
        }
    }

    public static final class UserState {
        private final LiveData<User> selfUser = new LiveData<>(new User());

        public LiveData<User> getSelfUser() {
            return selfUser;
        }
    }

    public static final class User {
        private final LiveData<TUICallDefine.Status> callStatus = new LiveData<>(TUICallDefine.Status.None);

        public LiveData<TUICallDefine.Status> getCallStatus() {
            return callStatus;
        }
    }

    /** A held value (the real kit observes it to drive its call screens, which this stand-in has none of). */
    public static final class LiveData<T> {
        private volatile T value;

        LiveData(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }
}

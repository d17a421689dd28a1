package com.braravik.tts.listener;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.braravik.tts.utils.LogUtils;

/**
 * @description: 合成引擎回调，将各回调转为消息发送给 Messenger
 */
public class MessageListener implements SpeechSynthesizerListener {

    /**
     * Target for every callback. It must be non-null: sendMessage dereferences it on each
     * callback, and a NullPointerException is not caught.
     */
    private Messenger mMessenger;

    private static final String TAG = MessageListener.class.getSimpleName();

    public MessageListener(Messenger mMessenger) {
        this.mMessenger = mMessenger;
    }

    /**
     * 合成数据到达回调
     *
     * @param utteranceId 语句 id
     * @param bytes       音频数据
     * @param progress    进度值
     */
    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] bytes, int progress) {
        LogUtils.d(TAG, "onSynthesizeDataArrived utteranceId " + utteranceId + ", progress " + progress); //回调合成进度
        sendMessage(1, utteranceId);
    }

    /**
     * 合成数据到达回调（带引擎类型）
     *
     * @param utteranceId 语句 id
     * @param bytes       音频数据
     * @param progress    进度值
     * @param engineType  引擎类型
     */
    public void onSynthesizeDataArrived(String utteranceId, byte[] bytes, int progress, int engineType) {
        LogUtils.d(TAG, "onSynthesizeDataArrived utteranceId " + utteranceId + ", progress " + progress); //回调合成进度
        // This overload is not marked @Override. It sends the same code 1 as the one above, so the
        // receiver cannot tell which fired; engineType, bytes and progress are dropped.
        sendMessage(1, utteranceId);
    }

    /**
     * Codes 1 to 10 map one-to-one to the callbacks below, and the receiving Handler must switch
     * on the same numbers. obj carries only the utteranceId, or null for the init callbacks.
     */
    private void sendMessage(int what, String msg) {
        Message message = new Message();
        message.what = what;
        message.obj = msg;
        try {
            mMessenger.send(message);
        } catch (RemoteException e) {
            // A failed send is only logged and the event is lost. This overload with a Throwable
            // is the only d() that actually writes to the log.
            LogUtils.d(TAG, e.toString(), e);
        }
    }

    /**
     * 播放进度变化回调
     *
     * @param utteranceId 语句 id
     * @param progress    播放进度
     */
    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
        LogUtils.d(TAG, "onSpeechProgressChanged utteranceId " + utteranceId + ", progress " + progress); //播放进度提示
        sendMessage(2, utteranceId);
    }

    /**
     * 合成开始回调
     *
     * @param utteranceId 语句 id
     */
    @Override
    public void onSynthesizeStart(String utteranceId) {
        LogUtils.d(TAG, "onSynthesizeStart utteranceId " + utteranceId);  // 合成开始
        sendMessage(3, utteranceId);
    }

    /**
     * 合成结束回调
     *
     * @param utteranceId 语句 id
     */
    @Override
    public void onSynthesizeFinish(String utteranceId) {
        LogUtils.d(TAG, "onSynthesizeFinish utteranceId " + utteranceId);  // 合成结束
        sendMessage(4, utteranceId);
    }

    /**
     * 播放开始调用
     *
     * @param utteranceId 语句 id
     */
    @Override
    public void onSpeechStart(String utteranceId) {
        LogUtils.d(TAG, "onSpeechStart utteranceId " + utteranceId);  // 播放开始
        sendMessage(5, utteranceId);
    }

    /**
     * 播放结束调用
     *
     * @param utteranceId 语句 id
     */
    @Override
    public void onSpeechFinish(String utteranceId) {
        LogUtils.d(TAG, "onSpeechFinish utteranceId " + utteranceId);  // 播放结束
        sendMessage(6, utteranceId);
    }

    /**
     * 发生错误调用
     *
     * @param utteranceId 语句 id
     * @param speechError 错误信息
     */
    @Override
    public void onError(String utteranceId, SpeechError speechError) {
        LogUtils.d(TAG, "onError utteranceId " + utteranceId + ", speechError" + speechError);     // 合成、播放过程出现错误时，通过此接口回调
        // SpeechError itself is not forwarded. The receiver learns only which utterance failed,
        // through code 7.
        sendMessage(7, utteranceId);
    }

    /**
     * 开始初始化的时候回调
     */
    public void onTTSInitStart() {
        LogUtils.d(TAG, "onTTSInitStart ");
        // Codes 8 to 10 carry no utterance, so obj is null and the receiver must not dereference
        // it.
        sendMessage(8, null);
    }

    /**
     * 初始化成功回调
     */
    public void onTTSInitFinish() {
        LogUtils.d(TAG, "onTTSInitFinish ");
        sendMessage(9, null);
    }

    /**
     * 初始化失败回调
     */
    public void onTTSInitError() {
        LogUtils.d(TAG, "onTTSInitError ");
        sendMessage(10, null);
    }
}

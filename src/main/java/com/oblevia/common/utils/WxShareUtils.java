/*
 * Builds WeChat OpenSDK share requests for text, images, web pages and mini-program cards, and
 * sends each through ConstantsUtils.api, which must be set first. bmpToByteArray produces the
 * 150x150 thumbnails for image and web shares, and compressImage the larger mini-program cover.
 * Each share fills a WXMediaMessage and wraps it in a SendMessageToWX.Req with a transaction tag
 * and the caller's scene.
 */
package com.oblevia.common.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * description:微信分享到微信对话框.
 */


public class WxShareUtils {

    /**
     * 把bitmap转换成byte[]
     *
     * @param bmp         带转换的image
     * @param needRecycle 是否回收
     * @return byte[]
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        //首先数组输出流
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        //对图片进行压缩(bmp本身,100的压缩标准，output参数)
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compress has written the pixels into the stream, so the returned
        // bytes stay valid; PNG is lossless, so the quality value of 100 has no effect.
        if (needRecycle) {
            bmp.recycle();
        }
        //将压缩后的数据转换为byte[]赋值
        byte[] result = output.toByteArray();
        return result;
    }

    /**
     * 对image进行压缩
     */
    public static byte[] compressImage(Bitmap image, int maxKb) {

        if (image == null) {
            // A null bitmap yields an empty array instead of an exception.
            return new byte[0];
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //循环判断如果压缩后图片是否大于指定大小,大于继续压缩
        int quality = 90;
        // Sizes are compared in whole kilobytes by integer division, so with maxKb 127 the loop
        // stops once the output is below 128 * 1024 = 131072 bytes. Each pass re-encodes the
        // original bitmap at quality 90, 80, 70 and so on, not the previous output.
        while (baos.toByteArray().length / 1024 > maxKb) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10.;
        }
        byte[] bytes = baos.toByteArray();
        return bytes;
    }

    /**
     * 分享文字
     */
    public static void shareText(String msg, int scene) {
        // 初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = msg;
        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msgO = new WXMediaMessage(textObj);
        msgO.description = msg;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msgO;
        req.scene = scene;

        ConstantsUtils.api.sendReq(req);
    }

    /**
     * 分享图片
     */
    public static void sharePicture(Bitmap bitmap, int scene, boolean isRecycle) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // An immutable 150x150 bitmap comes back as the thumbnail itself, which is recycled below.
        if (isRecycle && thumbBmp != bitmap) {
            bitmap.recycle();
        }
        // bmpToByteArray recycles the scaled thumbnail after encoding it, so thumbBmp must not be
        // used after this line.
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        ConstantsUtils.api.sendReq(req);

    }

    /**
     * 分享网页
     */
    public static void shareWeb(String url, String title, String description, Bitmap bitmap, int scene,
                                boolean isRecycle) {
        WXWebpageObject webPage = new WXWebpageObject();
        // An empty or null url falls back to a fixed address, so the message always carries a
        // webpage URL.
        if (!TextUtils.isEmpty(url)) {
            webPage.webpageUrl = url;
        } else {
            webPage.webpageUrl = "https://www.share-site.example/";
        }
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        // The thumbnail is optional: a null or recycled bitmap leaves thumbData unset instead of
        // failing in createScaledBitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            if (isRecycle && thumbBmp != bitmap) {
                bitmap.recycle();
            }
            msg.thumbData = bmpToByteArray(thumbBmp, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unlike the other shares, this transaction tag is constant, so every web share sends the
        // same value.
        req.transaction = "webpage";
        req.message = msg;
        req.scene = scene;
        ConstantsUtils.api.sendReq(req);
    }

    /**
     * 分享小程序卡片
     *
     * @param path        小程序页面路径
     * @param bitmap      小程序的封面，可为空
     * @param isRecycle   bitmap是否回收
     * @param programType 为1时分享第一个小程序，否则分享第二个
     */
    public static void shareCard(String path, String title, String description, Bitmap bitmap, int scene,
                                 boolean isRecycle, int programType) {
        // The card targets type 0 only when ConstantsUtils.DEBUG_TEST_RELEASE is 2, and type 2 in
        // every other case. A programType of 1 picks the first mini-program ID, and any other
        // value picks the second.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.***.com/"; // 兼容低版本的网页链接
        // 正式版:0，测试版:1，体验版:2
        miniProgramObj.miniprogramType = ConstantsUtils.DEBUG_TEST_RELEASE == 2 ? 0 : 2;
        miniProgramObj.userName = programType == 1 ? "YOUR_MINI_PROGRAM_ID_1" : "YOUR_MINI_PROGRAM_ID_2";// 小程序原始id
        miniProgramObj.path = path;//小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = description;               // 小程序消息desc
        if (bitmap != null && !bitmap.isRecycled()) {
            // The cover is scaled to 500x500 regardless of aspect ratio, then compressImage
            // re-encodes it as JPEG until it is under 128 KB.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 500, 500, true);
            msg.thumbData = compressImage(thumbBmp, 127);                      // 小程序消息封面图片，小于128k
            if (isRecycle) {
                bitmap.recycle();
            }
        } else {
            // Without a usable bitmap, an empty thumbnail is sent instead of leaving thumbData
            // null.
            msg.thumbData = new byte[0];
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        ConstantsUtils.api.sendReq(req);
    }
}

/*
 * Saves bitmaps as JPEG files, registers them with the system image gallery, and copies a view's
 * drawing cache into a standalone bitmap. Both save methods pick a folder named dearxy under the
 * app data directory on Android 11 and later, or under external storage before that. They name the
 * file from the caller's date string plus the current millis, insert it through MediaStore and
 * broadcast a media scan. saveImageToGallery deletes its file once the insert succeeds and returns
 * a boolean, while saveImageToFile keeps the file and returns it.
 */
package com.syvavik.oblevia.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImgUtils {

    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String date) {
        String folderPath;
        //保存在私有目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            folderPath = context.getDataDir().getPath() + File.separator + "dearxy";
        } else {//保存在公共目录
            folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        }
        File appDir = new File(folderPath);
        if (!appDir.exists()) {
            // If the folder cannot be created, the FileOutputStream constructor below throws
            // FileNotFoundException, which is caught as IOException, so the method returns false.
            appDir.mkdirs();
        }
        // The millis suffix keeps names distinct across calls that pass the same date string.
        // Example: date "abc" gives abc_<millis>.jpg.
        String fileName = date + "_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            boolean isSuccess;
            // try-with-resources closes the stream before the gallery insert reads the file, so
            // the JPEG is complete on disk by then. compress writes at quality 60 of 100 and
            // returns false if the bitmap could not be written.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                //通过io流的方式来压缩保存图片
                isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            }
            //把文件插入到系统图库(保存为文件之后才可以通过系统相册查看)
            String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // insertImage returns the new content URI string, or null on failure; that value feeds
            // the check below. The scan broadcast is sent either way.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess && inserted != null) {
                // The file is deleted only after both compress and insert succeeded, because
                // insertImage stores its own copy in the media store. On any failure the file
                // stays in the folder.
                file.delete();//已插入系统相册，删除本地文件
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Turns on the drawing cache and builds it at high quality. It then copies the cache with
     * createBitmap, so the result outlives the cached bitmap that disabling the cache releases.
     * Returns null when the view yields no cache, and in that case the cache is left enabled.
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache != null) {
            Bitmap bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
            return bitmap;
        }
        return null;
    }

    /**
     * 保存图片到本地文件并插入系统图库，成功返回文件，失败返回null
     */
    public static File saveImageToFile(Context context, Bitmap bitmap, String date) {
        // Uses the same folder and naming as saveImageToGallery, but the return value depends only
        // on compress. The insertImage result is ignored and the file is kept, so a non-null
        // return means the JPEG exists on disk.
        String folderPath;
        //保存在私有目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            folderPath = context.getDataDir().getPath() + File.separator + "dearxy";
        } else {//保存在公共目录
            folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        }
        File appDir = new File(folderPath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = date + "_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            boolean isSuccess;
            try (FileOutputStream fos = new FileOutputStream(file)) {
                //通过io流的方式来压缩保存图片
                isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            }
            //把文件插入到系统图库(保存为文件之后才可以通过系统相册查看)
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                return file;
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}

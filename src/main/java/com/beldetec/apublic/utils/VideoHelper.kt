/*
 * Provides static video helpers: extracting a thumbnail frame from a content Uri, and compressing
 * a video file into the app cache directory. Both compressors report through a single String
 * callback, passing the output path on success and an empty string on failure, so callers must
 * check for empty before using the result. The deprecated compressVideo reads the source bitrate
 * and runs VideoProcessor at a tenth of it on a background thread, posting results back through
 * ThreadUtil. compressVideo2 delegates to VideoCompress.compressVideoLow and forwards its success
 * and failure callbacks.
 */
package com.beldetec.apublic.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log

import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.network.callback.OnThreadCallback
import com.beldetec.android.network.utils.RxJavaUtls
import com.beldetec.apublic.view.videocompressor.VideoCompress
import com.beldetec.apublic.view.videoprocessor.VideoProcessor

import java.io.File

class VideoHelper {

    companion object {

        /**
         * Returns whatever frame the retriever picks when no time is given, or null if it cannot
         * get one; release runs in finally, so the retriever is freed even when setDataSource
         * throws.
         */
        fun getVideoThumb(uri: Uri): Bitmap? {
            val mmr: MediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mmr.setDataSource(ContextManager.getContext(), uri)
                return mmr.getFrameAtTime()
            } finally {
                mmr.release()
            }
        }

        @Deprecated("华为系列频繁报错,使用compressVideo2")
        fun compressVideo(filePath: String, block: (String) -> Unit) {
            //压缩完成后的路径
            val path = ContextManager.getContext().cacheDir
            // The output keeps the input's file name inside cacheDir, so compressing two files
            // with the same name writes to the same path.
            val videoName = File(filePath).name
            val outFile = File(path, videoName)

            // Guards the success branch so that block receives the output path once, even if
            // progress reports 1 more than once.
            var isCompres = false
            RxJavaUtls.runOnThread(object : OnThreadCallback {
                override fun onBackgroundThread() {
                    try {
                        //获取视频原始码率
                        val retriever = MediaMetadataRetriever()
                        // The retriever is released right after the bitrate is read, before
                        // compression starts.
                        val metaData: String = try {
                            VideoProcessor.MediaSource(filePath).setDataSource(retriever)
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                        } finally {
                            retriever.release()
                        }

                        // Throws if the metadata is null or not numeric, and the catch below turns
                        // that into block(""). For example, a source at 2,000,000 is compressed at
                        // 200,000.
                        val bitrate = Integer.parseInt(metaData)
                        //开始压缩
                        val processor =
                            VideoProcessor.processor(ContextManager.getContext())
                                .input(filePath) //输入视频
                                .output(outFile.path) //输出路径
                                .bitrate(bitrate / 10) //压缩码率
                        processor.progressListener { process ->
                            Log.d("compressVideo", "onBackgroundThread: " + process)
                            //-100代表失败，等于1代表成功
                            if (process == -100F) {
                                // The -100 failure signal hands block an empty string after a 100
                                // delay through ThreadUtil, then the listener returns without
                                // checking for success.
                                ThreadUtil.runOnUiThreadDelayed({
                                    block("")
                                }, 100)
                                return@progressListener
                            } else if (process == 1F && !isCompres) {
                                isCompres = true
                                ThreadUtil.runOnUiThreadDelayed({
                                    block(outFile.path)
                                }, 100)
                            }
                        }.process()
                    } catch (e: Exception) {
                        // Any exception from the metadata read, the parse or the processing ends
                        // up here; logging and the empty-path callback run together in the posted
                        // task.
                        ThreadUtil.runOnUiThreadDelayed({
                            CommonLog.e("compressVideo", e.toString())
                            block("")
                        }, 100)
                    }
                }

                // Left empty because all results are delivered from the background work through
                // ThreadUtil.
                override fun onUiThread() {
                }
            })
        }

        /**
         * 视频压缩
         */
        fun compressVideo2(filePath: String, block: (String) -> Unit) {
            //压缩完成后的路径
            val path = ContextManager.getContext().cacheDir
            val videoName = File(filePath).name
            val outFile = File(path, videoName)
            // Unlike compressVideo, results are handed straight to block from the listener with no
            // thread switch here, so which thread runs block depends on VideoCompress.
            VideoCompress.compressVideoLow(
                filePath,
                outFile.path,
                object : VideoCompress.CompressListener {
                    // Start and progress events are ignored; only the final outcome reaches block.
                    override fun onStart() {
                    }

                    override fun onSuccess() {
                        block(outFile.path)
                    }

                    override fun onFail() {
                        block("")
                    }

                    override fun onProgress(percent: Float) {
                    }

                })
        }
    }
}

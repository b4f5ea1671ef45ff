/*
 * A Glide DataFetcher that loads a remote InputStream with OkHttp. loadData builds a request from
 * the GlideUrl and its headers, stores Glide's callback and enqueues the call with this object as
 * the OkHttp Callback. Later, c reports a failure or f inspects the response, and either outcome
 * goes to that stored callback. cancel aborts the in-flight call, and cleanup closes the stream
 * and body the response produced. Because c and f dereference callback, loadData must run before
 * them.
 */
package okhttp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

import com.bumptech.glide.util.ContentLengthInputStream;

/**
 * 基于OkHttp实现获取远程数据
 */
public final class OkHttpFetcher implements DataFetcher<InputStream>, Callback {
    private static final String TAG = "OkHttpFetcher";
    public final Call.Factory callFactory; //网络请求工厂
    public final GlideUrl glideUrl; //gildeurl 可以包含其他自定义的请求参数
    public ContentLengthInputStream stream; //返回数据流
    public ResponseBody responseBody;
    public DataFetcher.DataCallback<? super InputStream> callback; //结果回调
    /**
     * Volatile because cancel may run on a different thread than the loadData that assigns it.
     */
    public volatile Call call; //okhttp3的网络请求对象

    public OkHttpFetcher(Call.Factory client, GlideUrl url) {
        callFactory = client;
        glideUrl = url;
    }

    //执行请求获取数据
    @Override
    public void loadData(@NonNull Priority priority,
                  @NonNull final DataFetcher.DataCallback<? super InputStream> callback) {
        //1. 构建网络请求
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.h(glideUrl.d());
        // Each entry of the map reached through glideUrl.b_4 goes to the builder as a key and
        // value pair, so custom GlideUrl headers travel with the request.
        for (Map.Entry<String, String> headerEntry : glideUrl.b_4.a().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.a(key, headerEntry.getValue());
        }
        //创建请求对象
        Request request = requestBuilder.b();
        // Stored before enqueueing, because the response can arrive on another thread before
        // loadData returns, and c and f read this field.
        this.callback = callback;  //回调对象
        //创建请求call,并执行请求
        call = callFactory.b(request);
        // Asynchronous: FirebasePerfOkHttpClient wraps OkHttp's enqueue for performance
        // monitoring, and the result comes back through c or f on an OkHttp thread.
        FirebasePerfOkHttpClient.enqueue(call, this);
    }

    //关闭请求
    @Override
    public void cleanup() {
        // A failed stream close is swallowed so the body is still closed and the callback still
        // dropped below.
        try {
            InputStream localStream = stream;
            if (localStream != null) {
                localStream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        //关闭数据流
        if (responseBody != null) {
            responseBody.close();
        }
        // Drops the reference to Glide's callback once the load is finished with.
        callback = null;
    }

    //取消当前的网络请求
    @Override
    public void cancel() {
        // Reads the volatile field once so the null check and cancel act on the same Call.
        Call localCall = call;
        if (localCall != null) {
            localCall.cancel();
        }
    }

    //返回数据类型
    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    //返回数据源类型
    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    /**
     * 请求发生错误
     *
     * @param call 请求对象
     * @param e    异常信息
     **/
    @Override
    public void c(@NonNull Call call, @NonNull IOException e) {
        // Logs only when debug logging is enabled for this tag; the failure is reported to Glide
        // either way.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "OkHttp failed to obtain result", e);
        }
        callback.onLoadFailed(e);
    }

    /**
     * 服务器返回结果
     *
     * @param call     请求对象
     * @param response 服务器响应对象
     **/
    @Override
    public void f(@NonNull Call call, @NonNull Response response) {
        // Kept in a field before the success check so cleanup closes the body on both the success
        // and the error path.
        responseBody = response.h;
        //判断请求成功
        if (response.f()) {
            //获取响应数据的长度
            long contentLength = Objects.requireNonNull(responseBody, "Argument must not be null").contentLength();
            //包装响应数据流并附带内容长度
            stream = new ContentLengthInputStream(responseBody.byteStream(), contentLength);
            //返回最终数据
            callback.onDataReady(stream);
        } else {
            //请求失败错误回调
            callback.onLoadFailed(new HttpException(response.d_3, response.e, null));
        }
    }
}

/*
 * Sets up the app process in two stages. A static block sets defaults for vector resources and for
 * every SmartRefreshLayout when the class loads. onCreate then starts the SDKs, the crash reporter
 * and the shared OkGo client, in that order. The refresh defaults are static methods passed to the
 * library as lambdas. So every layout gets a Material header, a classic footer and load-more
 * turned off, unless it sets its own.
 */
package com.lanviza.www.app;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.lanviza.arms.base.BaseApplication;
import com.lanviza.arms.utils.AppContext;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.app.widget.PreviewImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.https.HttpsUtils;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class GameApplication extends BaseApplication {

    static {

        // Running in the static initializer sets this global flag once at class load, ahead of
        // onCreate and before any screen inflates resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //使用内置样式
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> configureRefresh(context, layout));
        // The library calls these creators for each layout that has no header or footer of its
        // own, so every such layout gets fresh instances.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createHeader(context, layout));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createFooter(context, layout));

    }

    /**
     * The layout argument is ignored; only the context is needed to build the view.
     */
    private static RefreshFooter createFooter(Context context, RefreshLayout layout) {

        return new ClassicsFooter(context);
    }

    private static RefreshHeader createHeader(Context context, RefreshLayout layout) {

        return new MaterialHeader(context);

    }

    //配置OKGo
    private void configureOkGo() {
        // OkGo adds these headers and parameters to every request once they are registered at the
        // end of this method.
        HttpHeaders headers = new HttpHeaders();
        headers.put("commonHeaderKey1", "commonHeaderValue1");
        headers.put("commonHeaderKey2", "commonHeaderValue2");
        HttpParams params = new HttpParams();
        params.put("commonParamsKey1", "commonParamsValue1");
        params.put("commonParamsKey2", "这里支持中文参数");

        // Every setting below goes into this builder, which is built once and handed to OkGo.
        // There, DBCookieStore keeps cookies in a database, retries are set to 3, and caching is
        // off (NO_CACHE with time -1).
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
/*************************设置日志拦截**********************************/
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");//log打印拦截器
        // BODY prints request and response lines, headers and bodies for every call, logged at
        // java.util.logging level INFO.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);

        // As an application interceptor it sees each call once, not each redirect or network
        // retry.
        builder.addInterceptor(loggingInterceptor);     // 添加OkGo默认debug日志
/*************************设置日志拦截**********************************/

 /*****************全局单一参数设置*************************/
        builder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS);  //全局的读取超时时间
        // Read, write and connect each allow 60 * 1000 = 60000 ms, so a stalled phase fails after
        // 60 seconds.
        builder.writeTimeout(60 * 1000, TimeUnit.MILLISECONDS);  //全局的写入超时时间
        builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS);  //全局的连接超时时间
 /*****************全局单一参数设置*************************/

/*****************cookie持久化数据库*************************/
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(this)));              //使用数据库保持cookie
 /**********************https ssl 证书设置*************************/
        HttpsUtils.getSslSocketFactory(new TrustAllCertificateManager());
/***********************https ssl 证书设置************************/

        OkGo.getInstance().init(this)                       //必须调用初始化
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式
                .setCacheTime(-1)     // 全局统一缓存时间
                .setRetryCount(3)                   //全局统一超时重连次数
                .addCommonHeaders(headers)                      //全局公共头
                .addCommonParams(params);                       //全局公共参数
    }

    /**
     * AppContext.init must run before anything reads AppContext.getContext(), such as the static
     * field in UserConstants.
     */
    private void initSdks() {

        com.previewlibrary.ZoomMediaLoader.getInstance().init(new PreviewImageLoader());//大图查看初始化
        //初始化分包环境
        MultiDex.install(this);
        AppContext.init(this);
        // Starts Baidu Mobile Stats collection for this app.
        StatService.start(this);
        //初始化Fresco
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .build());

        //极光推送
        JPushInterface.init(this);

    }

    /**
     * Applied to every SmartRefreshLayout as it is created, so load-more is off by default and a
     * screen that pages must enable it itself.
     */
    private static void configureRefresh(Context context, RefreshLayout layout) {
        layout.setEnableLoadMore(false);
    }

    /**
     * OkGo is configured last, so a request sent earlier in startup would run before its client,
     * timeouts and common headers exist.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initSdks();
        // 初始化Bugly
        initCrashReport();
        configureOkGo();
    }

    private void initCrashReport() {
        //初始化Bugly
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setAppChannel(ChannelUtils.getChannelId(this));
        strategy.setAppVersion(DeviceUtils.getVersionName(this));
        strategy.setAppPackageName(DeviceUtils.getPackageName(this));
        // Reports are held back 20000 ms, that is 20 seconds, after start; channel, version and
        // package above travel with each report.
        strategy.setAppReportDelay(20000);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
    }

    // 实现X509TrustManager, 只校验证书有效期
    private class TrustAllCertificateManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            //Never throw exception while checking client's certificate
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                for (X509Certificate cert : chain) {
                    cert.checkValidity();
                }
            } catch (Exception e) {
                throw new CertificateException(e);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}

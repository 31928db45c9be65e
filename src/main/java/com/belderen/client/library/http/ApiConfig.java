/*
 * Holds constant settings for four server environments plus the names of the custom request
 * headers. Each environment class lists the same five base URLs: account, platform, image,
 * evaluation and forum. Each URL ends in a slash, as Retrofit requires for a base URL that
 * relative paths are appended to. Dev and test differ only in their account, platform and
 * evaluation hosts. Their image and forum entries are identical, and the alternate and production
 * sets share one image host.
 */
package com.belderen.client.library.http;

public class ApiConfig {

    public static final class DevUrls {
        public static final String accountUrl = "http://203.0.113.40:8079/";
        public static final String platformUrl = "http://203.0.113.40:8100/";
        public static final String imgUrl = "http://pics.gamma.example/";
        public static final String evaluateUrl = "http://203.0.113.40:8093/";
        public static final String bbsUrl = "http://203.0.113.31:3070/";
    }

    public static final class TestUrls {
        public static final String accountUrl = "http://203.0.113.46:8079/";
        public static final String platformUrl = "http://203.0.113.46:8100/";
        public static final String imgUrl = "http://pics.gamma.example/";
        public static final String evaluateUrl = "http://203.0.113.46:8093/";
        public static final String bbsUrl = "http://203.0.113.31:3070/";
    }

    public static final class AlternateUrls {
        public static final String accountUrl = "http://login.beta.example/";
        public static final String platformUrl = "http://platform.beta.example/";
        public static final String imgUrl = "http://pics.alpha.example/";
        public static final String evaluateUrl = "http://assess.beta.example/";
        public static final String bbsUrl = "http://forum.beta.example/";
    }

    public static final class ProductionUrls {
        public static final String accountUrl = "http://login.alpha.example/";
        public static final String platformUrl = "http://platform.alpha.example/";
        public static final String imgUrl = "http://pics.alpha.example/";
        public static final String evaluateUrl = "http://assess.alpha.example/";
        public static final String bbsUrl = "http://forum.alpha.example/";
    }

    /**
     * These are the header names that RetrofitClient's HeaderInterceptor attaches to each request
     * made through its shared client, each paired with a value read at send time.
     */
    public static final class HttpHeaders {
        public static final String platformType = "HT-Platform-Type";
        public static final String clientVersion = "HT-Client-Version";
        public static final String versionCode = "HT-Version-Code";
        public static final String deviceId = "HT-Device-id";
        public static final String model = "HT-Model";
        public static final String loginToken = "HT-Login-Token";
    }
}

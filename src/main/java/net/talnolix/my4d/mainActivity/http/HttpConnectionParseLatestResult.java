package net.talnolix.my4d.mainActivity.http;

// SKELETON
public class HttpConnectionParseLatestResult {
    public interface CallBack {
        void HttpConnection(boolean t_f);
    }
    public HttpConnectionParseLatestResult(CallBack callBack, String url, String date) { }
}

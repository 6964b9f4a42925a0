package api;

import java.io.IOException;

import com.google.gson.Gson;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.UrlHostConstants;

import model.RecentViewResponse;
import okhttp3.ResponseBody;
import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 쇼핑 히스토리 화면의 요청들. Each request calls onStart, then onComplete with the answer or
 * onFail with the reason, on the main thread.
 */
public class RecentViewApi {

    public interface RecentViewCallback {
        void onStart();

        void onComplete(RecentViewResponse items);

        void onFail(String errCode);
    }

    public interface RegisterHistoryCallback {
        void onStart();

        void onComplete(String response);

        void onFail(String errCode);
    }

    public interface ShoppingHistoryCallback {
        void onStart();

        void onComplete(String response);

        void onFail(String errCode);
    }

    private interface BodyCallback {
        void onComplete(String body);

        void onFail(String errCode);
    }

    /**
     * 최근 본 상품 조회
     */
    public void requestRecentViewItem(String type, final RecentViewCallback callback) {
        callback.onStart();
        request(ApiListService.api(UrlHostConstants.getBaseHost()).getRecentViewItem(type), new BodyCallback() {
            @Override
            public void onComplete(String body) {
                callback.onComplete(new Gson().fromJson(body, RecentViewResponse.class));
            }

            @Override
            public void onFail(String errCode) {
                callback.onFail(errCode);
            }
        });
    }

    /**
     * 쇼핑 히스토리 담기
     */
    public void requestRegisterShoppingHistory(String itemCode, final RegisterHistoryCallback callback) {
        callback.onStart();
        request(ApiListService.api(UrlHostConstants.getBaseHost()).saveShoppingHistory(itemCode), new BodyCallback() {
            @Override
            public void onComplete(String body) {
                callback.onComplete(body);
            }

            @Override
            public void onFail(String errCode) {
                callback.onFail(errCode);
            }
        });
    }

    /**
     * 쇼핑 히스토리 조회
     */
    public void requestShoppingHistory(final ShoppingHistoryCallback callback) {
        callback.onStart();
        request(ApiListService.api(UrlHostConstants.getBaseHost()).getShoppingHistory(), new BodyCallback() {
            @Override
            public void onComplete(String body) {
                callback.onComplete(body);
            }

            @Override
            public void onFail(String errCode) {
                callback.onFail(errCode);
            }
        });
    }

    /**
     * An answer other than 2xx is a failure with its HTTP code; one that can't be had or read, with
     * the error's message. The body is read on the worker thread.
     */
    private void request(Observable<Response<ResponseBody>> observable, final BodyCallback callback) {
        observable.subscribeOn(Schedulers.io())
                .map(new Func1<Response<ResponseBody>, String>() {
                    @Override
                    public String call(Response<ResponseBody> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            throw new RuntimeException(String.valueOf(response.code()));
                        }
                        try {
                            return response.body().string();
                        } catch (IOException e) {
                            throw new RuntimeException(e.getMessage());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(String body) {
                        callback.onComplete(body);
                    }
                });
    }
}

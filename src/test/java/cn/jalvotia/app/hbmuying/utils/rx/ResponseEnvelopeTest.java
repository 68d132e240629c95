/*
 * Checks how a JSON response envelope is read into ResponseBean through the shared Gson instance,
 * how RxResponseTransformer turns a bean into its data or into an ApiException, and which code
 * ExceptionConverter gives each kind of error. The parse helper serves the two parsing tests, and
 * the single helper pushes one bean through the transformer and hands back the ApiException it
 * failed with.
 */
package cn.jalvotia.app.hbmuying.utils.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import cn.jalvotia.app.hbmuying.base.exception.ApiException;
import cn.jalvotia.app.hbmuying.base.exception.DataException;
import cn.jalvotia.app.hbmuying.base.exception.ExceptionConverter;
import cn.jalvotia.app.hbmuying.base.exception.NetworkException;
import cn.jalvotia.app.hbmuying.base.exception.ServerException;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;
import cn.jalvotia.app.hbmuying.utils.gson.GsonHolder;
import io.reactivex.Flowable;
import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The response envelope, its unwrapping and the error codes the view models show. */
public class ResponseEnvelopeTest {

    /**
     * The anonymous TypeToken subclass keeps the full generic type, so Gson fills data as a Map of
     * strings for the assertions below.
     */
    private static ResponseBean<Map<String, String>> parse(String json) {
        return GsonHolder.getInstance().fromJson(json, new TypeToken<ResponseBean<Map<String, String>>>() {}.getType());
    }

    @Test
    public void readsEitherEnvelopeShapeFirstKeyWinning() {
        // Both key sets are present here, with code, message and data written ahead of errorCode,
        // msg and retval, and the values of the first set are the ones kept.
        ResponseBean<Map<String, String>> first = parse("{\"code\":200,\"errorCode\":7,\"message\":\"ok\",\"msg\":\"no\",\"data\":{\"a\":\"1\"},\"retval\":{\"a\":\"2\"}}");
        assertEquals(200, first.getCode());
        assertEquals("ok", first.getMessage());
        assertEquals("1", first.getData().get("a"));
        assertTrue(first.isSuccessful());

        // Only the other shape's keys are given: errorCode fills the code, errorInfo the message
        // and retval the data.
        ResponseBean<Map<String, String>> second = parse("{\"errorCode\":5,\"errorInfo\":\"手机号错误\",\"retval\":{\"a\":\"2\"}}");
        assertEquals(5, second.getCode());
        assertEquals("手机号错误", second.getMessage());
        assertEquals("2", second.getData().get("a"));

        // msg on its own also fills the message.
        assertEquals("m", parse("{\"code\":1,\"msg\":\"m\"}").getMessage());
    }

    @Test
    public void badDataIsDroppedAndNonObjectsGiveNull() {
        // An array where an object is expected leaves data null, and the code is still read.
        ResponseBean<Map<String, String>> bean = parse("{\"code\":200,\"data\":[1,2]}");
        assertEquals(200, bean.getCode());
        assertNull(bean.getData());
        // A top-level array gives a null bean, not an exception.
        assertNull(parse("[1]"));
    }

    @Test
    public void transformerUnwrapsSuccessAndConvertsFailure() {
        ResponseBean<String> ok = new ResponseBean<>();
        ok.setCode(ResponseBean.SUCCESS_CODE);
        ok.setData("x");
        // The same transformer works on both Single and Flowable.
        assertEquals("x", Single.just(ok).compose(new RxResponseTransformer<String>()).blockingGet());
        assertEquals("x", Flowable.just(ok).compose(new RxResponseTransformer<String>()).blockingFirst());

        ResponseBean<String> failed = new ResponseBean<>();
        failed.setCode(-3);
        failed.setMessage("账号未激活");
        // The failing code and the server's message are both carried into the exception.
        ApiException e = single(failed);
        assertEquals(-3, e.getCode());
        assertEquals("账号未激活", e.getErrorMessage());

        ResponseBean<String> empty = new ResponseBean<>();
        empty.setCode(ResponseBean.SUCCESS_CODE);
        // A success code with no data still fails, with CODE_UNKNOWN.
        assertEquals(ApiException.CODE_UNKNOWN, single(empty).getCode());
    }

    private static ApiException single(ResponseBean<String> bean) {
        try {
            Single.just(bean).compose(new RxResponseTransformer<String>()).blockingGet();
        } catch (RuntimeException e) {
            // blockingGet rethrows a checked error wrapped in a RuntimeException, so the
            // ApiException is the cause; any other cause would make this cast throw.
            return (ApiException) e.getCause();
        }
        // Reached only when the transformer emitted a value instead of failing.
        throw new AssertionError("no error");
    }

    @Test
    public void converterGivesEachErrorItsCode() {
        // An HTTP 502 with an empty body gives its status as the code and a fixed network message.
        HttpException http = new HttpException(Response.error(502, ResponseBody.create(MediaType.parse("text/plain"), "")));
        assertEquals(502, ExceptionConverter.convert(http).getCode());
        assertEquals("网络错误", ExceptionConverter.convert(http).getErrorMessage());
        // A ServerException keeps the code it was built with.
        assertEquals(9, ExceptionConverter.convert(new ServerException(9, "s")).getCode());
        assertEquals(ApiException.CODE_PARSE, ExceptionConverter.convert(new com.google.gson.JsonParseException("p")).getCode());
        assertEquals(ApiException.CODE_CONNECT, ExceptionConverter.convert(new ConnectException()).getCode());
        assertEquals(ApiException.CODE_TIMEOUT, ExceptionConverter.convert(new SocketTimeoutException()).getCode());
        // An unknown host and a NetworkException both map to CODE_NETWORK.
        assertEquals(ApiException.CODE_NETWORK, ExceptionConverter.convert(new UnknownHostException()).getCode());
        assertEquals(ApiException.CODE_NETWORK, ExceptionConverter.convert(new NetworkException()).getCode());
        assertEquals(ApiException.CODE_DATA, ExceptionConverter.convert(new DataException()).getCode());
        // An IOException of no more specific kind falls through to CODE_UNKNOWN.
        assertEquals(ApiException.CODE_UNKNOWN, ExceptionConverter.convert(new IOException()).getCode());
    }
}

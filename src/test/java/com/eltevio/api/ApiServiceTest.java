/*
 * Checks the Retrofit interface against the StandInServer. One test decodes real replies and
 * inspects the recorded request line; the other calls every ApiService method once so Retrofit
 * checks its annotations.
 */
package com.eltevio.api;

import com.eltevio.dgc.ScreenTest;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.SystemInfoApi;

import org.junit.Test;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ApiServiceTest extends ScreenTest {

    @Test
    public void postsTheFormFieldsAndParsesTheReply() {
        SystemInfoApi messages = ApiServiceFactory.getApiService().getSystemInfoList("1001", "ibuger_shuyangcom", 0, 10).toBlocking().single();
        assertTrue(messages.isRet());
        assertEquals(2, messages.getList().size());

        ImHostInfoApi host = ApiServiceFactory.getApiService().getImHost("k", "ibuger_shuyangcom", "1001").toBlocking().single();
        assertFalse(host.isRet());
        assertEquals("不支持的接口：app/get_im_host", host.getMsg());
        // A recorded request reads as the path with its action query, a space, then the form body
        // in parameter order.
        assertTrue(server.requests.contains("/shuyangcom?action=app/get_im_host key=k&app_kind=ibuger_shuyangcom&uid=1001"));
    }

    @Test
    public void retrofitAcceptsEveryMethod() throws Exception {
        ApiService api = ApiServiceFactory.getApiService();
        for (Method method : ApiService.class.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // A one-element array of each parameter type yields that type's default, 0 or
                // false for primitives and null for objects, so any method can be invoked without
                // real arguments.
                args[i] = Array.get(Array.newInstance(types[i], 1), 0);
            }
            // Retrofit parses a method's annotations when it is first called, and the returned
            // observables are never subscribed, so no request is sent.
            method.invoke(api, args);
        }
    }
}

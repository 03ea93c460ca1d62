package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClientFactory;
import cn.com.talrevex.stubs.creditscenter.CreditsCenterStub;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the credits-center stand-in on a free port and points credits-center.url at it, so that
 * the clients a test makes reach it as a caller's would.
 */
abstract class CreditsCenterStubSetup {

    private static CreditsCenterStub stub;

    @BeforeAll
    static void startStub() throws Exception {
        stub = CreditsCenterStub.start(0);
        System.setProperty("credits-center.url", "http://127.0.0.1:" + stub.port());
    }

    @AfterAll
    static void stopStub() {
        stub.stop();
    }

    static <T> T client(Class<T> type) {
        return AdvancedFeignClientFactory.create(type);
    }
}

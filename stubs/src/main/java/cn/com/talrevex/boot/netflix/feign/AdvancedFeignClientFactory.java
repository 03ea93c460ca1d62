package cn.com.talrevex.boot.netflix.feign;

import cn.com.talrevex.boot.exception.BizException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import feign.AlwaysEncodeBodyContract;
import feign.Feign;
import feign.Request;
import feign.Util;
import feign.codec.ErrorDecoder;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the framework's client factory: builds a remote client for an interface marked
 * {@link AdvancedFeignClient} with OpenFeign. Every method is sent as
 * {@code POST /{interface simple name}/{method name}} with all its arguments as one JSON array, to
 * the address in the system property {@code {service}.url}; a 400 answer becomes a
 * {@link BizException} with the answer's text.
 */
public final class AdvancedFeignClientFactory {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private AdvancedFeignClientFactory() {
    }

    public static <T> T create(Class<T> type) {
        AdvancedFeignClient client = type.getAnnotation(AdvancedFeignClient.class);
        String service = client == null || client.value().isEmpty()
                ? type.getPackage().getAnnotation(AdvancedFeignClient.class).value() : client.value();
        return Feign.builder()
                .contract(new Contract())
                .encoder(new JacksonEncoder(MAPPER))
                .decoder(new JacksonDecoder(MAPPER))
                .errorDecoder(new BizErrorDecoder())
                .target(type, System.getProperty(service + ".url", "http://localhost:8088"));
    }

    /**
     * 每个方法: POST /{接口名}/{方法名}，全部参数作为一个 JSON 数组发送
     */
    private static class Contract extends AlwaysEncodeBodyContract {

        Contract() {
            registerClassAnnotation(AdvancedFeignClient.class, (annotation, data) -> data.template()
                    .method(Request.HttpMethod.POST)
                    .uri("/" + data.targetType().getSimpleName() + "/" + data.method().getName())
                    .header("Content-Type", "application/json"));
        }
    }

    private static class BizErrorDecoder implements ErrorDecoder {

        private final ErrorDecoder fallback = new ErrorDecoder.Default();

        @Override
        public Exception decode(String methodKey, feign.Response response) {
            if (response.status() != 400) {
                return fallback.decode(methodKey, response);
            }
            try {
                return new BizException(Util.toString(response.body().asReader(StandardCharsets.UTF_8)));
            } catch (java.io.IOException e) {
                return e;
            }
        }
    }
}

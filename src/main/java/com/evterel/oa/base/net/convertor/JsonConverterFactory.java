/*
 * Serializes every request body to JSON with fastjson. Each reply is read whole as text, closed,
 * and shaped by its target type. A String target gets the raw text; BaseResponseModel<T> is built
 * field by field in toResponseModel; any other type is parsed from the whole text.
 */
package com.evterel.oa.base.net.convertor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.evterel.oa.base.net.bean.BaseResponseModel;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * fastjson 解析返回数据、序列化请求体。
 * For BaseResponseModel<T>, status/msg/result come from the envelope and data is parsed into T;
 * when T is String, data is handed over as its raw JSON text (an object or array stays JSON text, a
 * string stays the string). Any other type is parsed from the whole body.
 */
public class JsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    private JsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    String text = value.string();
                    // The raw text is returned even when it is not JSON, since no parsing happens
                    // on this path.
                    if (type == String.class) {
                        return text;
                    }
                    // Only a parameterized BaseResponseModel<X> matches; a raw BaseResponseModel
                    // or a subclass falls through to the whole-text parse.
                    if (type instanceof ParameterizedType
                            && ((ParameterizedType) type).getRawType() == BaseResponseModel.class) {
                        return toResponseModel(text, ((ParameterizedType) type).getActualTypeArguments()[0]);
                    }
                    // A body fastjson cannot parse throws a runtime exception, which reaches a
                    // CusCallbackN caller as onSysError rather than onNetError.
                    return JSON.parseObject(text, type);
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // Every @Body value goes through toJSONString, so a String body is sent quoted,
                // e.g. abc becomes "abc".
                return RequestBody.create(MEDIA_TYPE, JSON.toJSONString(value));
            }
        };
    }

    private static BaseResponseModel<Object> toResponseModel(String text, Type dataType) {
        // OrderedField keeps the server's key order, so data handed over as String text keeps that
        // order when written back out.
        JSONObject envelope = JSON.parseObject(text, Feature.OrderedField);
        BaseResponseModel<Object> model = new BaseResponseModel<>();
        // Fields missing from the envelope are left as RootResponseModel initializes them.
        if (envelope.containsKey("status")) {
            model.status = envelope.getString("status");
        }
        if (envelope.containsKey("msg")) {
            model.msg = envelope.getString("msg");
        }
        if (envelope.containsKey("result")) {
            model.result = envelope.getIntValue("result");
        }
        Object data = envelope.get("data");
        // A missing data field or a JSON null leaves model.data null.
        if (data != null) {
            if (dataType == String.class) {
                // Examples: {"a":1} becomes the text {"a":1}, the JSON string "x" stays x, and 5
                // becomes "5".
                model.data = data instanceof String ? data : JSON.toJSONString(data);
            } else {
                // Other data types are written back to JSON text and parsed again into dataType,
                // so nested generic types are handled by fastjson.
                model.data = JSON.parseObject(JSON.toJSONString(data), dataType);
            }
        }
        return model;
    }
}

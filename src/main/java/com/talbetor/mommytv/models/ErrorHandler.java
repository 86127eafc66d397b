package com.talbetor.mommytv.models;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * Turns a Throwable into a message string. retrofit must be injected before an HttpException is
 * passed in.
 */
public class ErrorHandler {

    private static RetrofitError error;
    @Inject
    Retrofit retrofit;

    /**
     * For an HTTP error, the body is parsed as a RetrofitError. A missing or empty errors list
     * gives its message; otherwise each error is followed by a newline, so ["a","b"] gives
     * "a\nb\n". If parsing throws, that exception's message is returned instead.
     */
    public String getError(Throwable exp) {
        if (exp instanceof HttpException){
            try {
                ResponseBody errorBody = ((HttpException) exp).response().errorBody();
                Converter<ResponseBody, RetrofitError> errorConverter = retrofit.responseBodyConverter(RetrofitError.class, new Annotation[0]);
                error = errorConverter.convert(errorBody);

                String ers = "";
                if (error.getErrors() == null || error.getErrors().size() == 0){
                    ers = error.getMessage();
                }else {

                    for (String s : error.getErrors()){
                        ers += s + "\n";
                    }
                }

                return ers;
            }catch (Exception ex){
                return ex.getMessage();
            }
        }
        return exp.getMessage();
    }

    /**
     * The field names follow the JSON keys message, statusCode and errors.
     */
    public class RetrofitError{
        @SerializedName("message")
        String message;
        @SerializedName("statusCode")
        int statusCode;
        @SerializedName("errors")
        ArrayList<String> errors;

        public RetrofitError(String message, int statusCode, ArrayList<String> errors) {
            this.message = message;
            this.statusCode = statusCode;
            this.errors = errors;
        }

        public String getMessage() {
            return message;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public ArrayList<String> getErrors() {
            return errors;
        }
    }
}

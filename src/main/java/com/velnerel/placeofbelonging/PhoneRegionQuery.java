/*
 * Looks up the province and city of a phone number with an HTTP GET to a JSON web service.
 * queryRegion URL-encodes the key and the number into a query string and passes it to
 * fetchResponse. It then parses the JSON reply and returns the province and city joined together.
 * fetchResponse opens the connection and reads the body only on HTTP 200; in any other case, or on
 * an I/O error, it returns null. Both methods are static, share no state, and block the calling
 * thread until the request finishes or times out.
 */
package com.velnerel.placeofbelonging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class PhoneRegionQuery {


    /**
     * @param phoneNumber 手机号
     * @return 省市名称
     */
    public static String queryRegion(String phoneNumber) {
        String appKey = "YOUR_SHOWAPI_APP_KEY";
        String prov="";
        String city="";
        String name="";
        String areaCode="";
        String cityCode="";
        
        // 1.创建请求参数，参数以Map形式保存
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appKey", appKey);
        paramsMap.put("num", phoneNumber);
        
        // 2.构建请求参数
        String paramsStr = "";
        try {
            // Encoding has to happen here because fetchResponse appends the string as it is; for
            // example, a "+" becomes %2B. UTF-8 is always supported, so the catch only rewraps a
            // checked exception.
            paramsStr = "appKey=" + URLEncoder.encode(appKey, StandardCharsets.UTF_8.toString()) +
                       "&num=" + URLEncoder.encode(phoneNumber, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        
        // 3.调用发送请求
        String response = fetchResponse(paramsStr);
        
        // 4.解析响应结果
        try {
            // If response is null or not JSON, this line throws, the catch prints the trace, and
            // the method returns the still-empty prov+city.
            JSONObject jsonObject = new JSONObject(response);
            // optInt returns 0 when the key is absent, so a reply without showapi_res_code takes
            // the success branch.
            int resultCode = jsonObject.optInt("showapi_res_code");
            if (resultCode == 0) {
                System.out.println("调用接口成功");
                // optJSONObject returns null when the body is missing, and the next line then
                // throws into the catch.
                JSONObject body = jsonObject.optJSONObject("showapi_res_body");
                System.out.printf("省份：%s%n", body.optString("prov"));
                System.out.printf("城市：%s%n", body.optString("city"));
                System.out.printf("运营商：%s%n", body.optString("name"));
                System.out.printf("城市区号：%s%n", body.optString("areaCode"));
                System.out.printf("城市编码：%s%n", body.optString("cityCode"));
                System.out.printf("结果码：%s%n", body.optString("ret_code"));

                prov = body.optString("prov");
                city = body.optString("city");
                name = body.optString("name");
                areaCode = body.optString("areaCode");
                cityCode = body.optString("cityCode");


                // If ret_code is empty or not numeric, parseInt throws NumberFormatException.
                // Because prov and city are already set by then, the returned value still carries
                // them.
                int ret_code = Integer.parseInt( body.optString("ret_code") );
            } else {
                System.out.println("调用接口失败：" +  jsonObject.optString("reason"));
                // A nonzero result code returns an empty string, the same value that a failed
                // request produces.
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The two parts are joined with no separator: province "A" and city "B" give "AB", and an
        // empty city leaves only the province.
        return prov+city;
    }
    
    /**
     * 发送GET请求获取查询结果
     * @param params 请求参数
     * @return 返回值
     */
    public static String fetchResponse(String params) {
        HttpURLConnection connection = null;
        InputStream is = null;
        BufferedReader br = null;
        String result = null;
        // params must already be URL-encoded, because it is appended verbatim after "?".
        // The service address can be pointed elsewhere through the region.query.url setting.
        String baseURI = System.getProperty("region.query.url", "https://route.showapi.com/6-1");
        String url = baseURI + "?" + params;
        
        try {
            URL filePath = new URL(url);
            connection = (HttpURLConnection)filePath.openConnection();
            
            // 设置连接属性
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Accept", "application/json");
            connection.setConnectTimeout(5000); // 设置连接超时为5秒
            connection.setReadTimeout(6000); // 设置读取超时为6秒
            connection.connect();
            
            // 读取请求结果
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = connection.getInputStream();
                br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                
                StringBuilder sb = new StringBuilder();
                String temp;
                // readLine strips line breaks, so each line gets the platform separator added
                // back. The result therefore ends with one trailing separator, which the JSON
                // parser skips as whitespace.
                while ((temp = br.readLine()) != null) {
                    sb.append(temp);
                    sb.append(System.getProperty("line.separator"));
                }
                result = sb.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Resources are released in order: the reader, then the stream, then the connection.
            // Each close has its own catch, so a failure in one does not skip the others.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Null unless the status was 200 and the body was read without an IOException.
        return result;
    }
}

/*
 * Starts a payment through the WechatResultHelper singleton and maps its result callbacks onto an
 * OnWepayListener plus short toasts. It also holds static helpers for building and reading the
 * strings of a payment request. pay must call init before getInstance, because getInstance returns
 * null until init has created the instance. The helpers share no state: createSign joins sorted
 * parameters and hashes them, toXml wraps a map and a signature in an xml element, parseXml reads
 * a reply's top-level elements back into a map, and createNonceStr and randomString produce random
 * text.
 */
package com.bravinex.baselib.utils.wepay;

import android.content.Context;

import com.bravinex.baselib.lisenter.OnWepayListener;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.SortedMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class WechatPayUtils {
    /**
     * Each call registers a new callback on the singleton, so only the latest call's listener
     * hears the result; init does nothing after its first run, so a later context or app id is not
     * applied.
     */
    public static void pay(Context context, String wx_app_id, WxData wxData, final OnWepayListener listener) {
        //第一步：初始化
        WechatResultHelper.init(context, wx_app_id);
        //第二步：发起支付并处理回调
        WechatResultHelper.getInstance().sendPayRequest(wxData, new WechatResultHelper.WXPayResultCallBack() {
            @Override
            public void onError(int error_code) {
                // A code outside these three cases falls through the switch with no toast and no
                // listener call.
                switch (error_code){
                    case WechatResultHelper.ERROR_NOT_INSTALLED:
                        CaiToast.showShortMessage("\u672a\u5b89\u88c5\u5fae\u4fe1\u6216\u5fae\u4fe1\u7248\u672c\u8fc7\u4f4e");
                        listener.onError("", error_code);
                        break;

                    case WechatResultHelper.ERROR_INVALID_DATA:
                        CaiToast.showShortMessage("");
                        listener.onError("", error_code);
                        break;

                    case WechatResultHelper.ERROR_PAY_FAILED:
                        CaiToast.showShortMessage("");
                        listener.onError("", error_code);
                        break;
                }
            }

            @Override
            public void onCancel() {
                CaiToast.showShortMessage("");
                // Cancel is reported through onError with -2, matching the cancel code in the
                // helper's result comment, so listeners tell it apart only by that code.
                listener.onError("", -2);
            }

            @Override
            public void onSuccess() {
                //支付成功
                listener.onSuccess("\u5fae\u4fe1\u652f\u4ed8\u6210\u529f");
            }
        });
    }


    /**
     * 生成随机码
     */
    public static String createNonceStr() {
        // A new Random per call; the digest input is a number from 0 to 9999, so at most 10000
        // distinct nonces exist.
        Random random = new Random();
        return toMd5Hex(String.valueOf(random.nextInt(10000)).getBytes());
    }

    /**
     * 获取当前时间
     */
    public static String currentTimeString() {
        Date dt = new Date();
        // A new formatter is built on each call and formats the current instant in the device's
        // default time zone.
        SimpleDateFormat df = new SimpleDateFormat("");
        return df.format(dt);
    }

    /**
     * 解析xml
     */
    public static Map<String, String> parseXml(String xml) throws ParserConfigurationException, IOException, SAXException {
        Map<String, String> map = new HashMap<String, String>();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // 禁止 DOCTYPE 与实体展开，防止外部实体注入
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
        }
        // Entity references stay as nodes instead of being inlined into text.
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // The string is encoded with the platform default charset before parsing.
        ByteArrayInputStream stream = new ByteArrayInputStream(xml.getBytes());
        Document doc = builder.parse(stream);
        // Only the document's first child is used as root and only its direct element children are
        // read; a nested element contributes its concatenated text, and a repeated tag keeps the
        // last value.
        Node root = doc.getFirstChild();
        NodeList list = root.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node instanceof Element) {
                Element e = (Element) node;
                map.put(e.getNodeName(), e.getTextContent());
            }
        }
        return map;
    }

    /**
     * 计算摘要并转为十六进制字符串
     */
    public static String toMd5Hex(byte[] data) {
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            MessageDigest md = MessageDigest.getInstance("");
            md.update(data);
            byte[] bytes = md.digest();
            char str[] = new char[bytes.length * 2];
            int length = 0;
            // Each byte becomes two hex digits, high nibble first; the & 0xf strips sign
            // extension, so byte -1 gives "ff" and 0x3A gives "3a".
            for (byte aByte : bytes) {
                str[length++] = hexDigits[aByte >>> 4 & 0xf];
                str[length++] = hexDigits[aByte & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 随机生成 字符串
     */
    public static String randomString(int length) {
        Random ran = new Random();
        // 36 symbols, each position drawn independently; a length of zero or below gives an empty
        // string.
        char[] cd = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            sb.append(cd[ran.nextInt(cd.length)]);
        }
        return sb.toString();
    }

    /**
     * 生成微信签名
     */
    public static String createSign(SortedMap<String, String> packageParams, String appKey) {
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<String, String>> es = packageParams.entrySet();
        // Entries come in the SortedMap's key order, which is ascending for natural string
        // ordering.
        for (Map.Entry<String, String> entry : es) {
            String k = entry.getKey();
            String v = entry.getValue();
            // Null or empty values and any sign or key entry are skipped, so a map that already
            // carries its signature signs to the same result.
            if (null != v && !"".equals(v) && !"sign".equals(k) && !"key".equals(k)) {
                sb.append(k + "=" + v + "&");
            }
        }
        // Example: {appid=a, body=, mch_id=1} with appKey k gives "appid=a&mch_id=1&key=k", whose
        // WechatMD5.md5Hex result is returned uppercased.
        sb.append("key=" + appKey);
        return WechatMD5.md5Hex(sb.toString().getBytes()).toUpperCase();
    }

    /**
     * map 转化 xml
     */

    public static String toXml(Map<String,String> map, String sign) {
        StringBuffer sb = new StringBuffer();
        sb.append("<xml>");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
            // Keys and values are written verbatim with no escaping, in the map's own iteration
            // order; example: {a=1} with sign S gives "<xml><a>1</a><sign>S</sign></xml>".
            sb.append("<" + key + ">" + val + "</" + key + ">");
        }
        sb.append("<sign>" + sign + "</sign>");
        sb.append("</xml>");
        return sb.toString();
    }
}

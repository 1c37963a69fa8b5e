/*
 * Measures round-trip time to the host of UriProvider.JAVA_WEB_URL by running one system ping and
 * parsing its summary line, returning whole milliseconds, or 0 when nothing is parsed.
 */
package com.bravatro.hanhan.utils;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.UriProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetSpeedUtils {

    public static int ping() {
        String str = "";
        String ipLink = UriProvider.JAVA_WEB_URL;
        String ip = getDomainName(ipLink);

        try {
            Process p = Runtime.getRuntime().exec("ping -c 1 "+ip);//ping一次
            BufferedReader buf = new BufferedReader(new InputStreamReader(p.getInputStream()));
            try {
                String line = null;
                while ((line = buf.readLine()) != null)
                    if(line.contains("avg")){
                        // Takes the value after the first slash past index 20, up to its decimal
                        // point: in "rtt min/avg/max/mdev = 12.345/13.456/14.5/0.1 ms" the slash
                        // after 12.345 is found and "13", the avg's integer part, is kept.
                        int i=line.indexOf("/",20);
                        int j=line.indexOf(".",i);
                        str=line.substring(i+1,j);
                    }
            } finally {
                buf.close();
                p.destroy();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if(!TextUtils.isEmpty(str)){
            return Integer.parseInt(str);
        }
        return 0;
    }

    public static String getDomainName(String ipLink) {
        String reg = "[^//]*?\\.(com|cn|net|org|biz|info|cc|tv)";
        Pattern p = Pattern.compile(reg, Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(ipLink);
        if (matcher.find())
            return matcher.group();
        return "www.baidu.com";
    }
}

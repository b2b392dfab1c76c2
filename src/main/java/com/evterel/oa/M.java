/*
 * Holds a static MD5 helper and two small nested classes. getMD5 hashes the string's bytes in the
 * platform default charset and writes the 128-bit digest out as a base-3 number.
 */
package com.evterel.oa;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

public class M {
    /*
    * MD5加密，结果以三进制字符串返回
    * 1. 把字符串转换成字节数组
    * 2. 拿到一个MD5转换器
    * 3. 把数组传入转换器
    * 4. 返回加密之后的数组
    * 5. 把加密之后的数组变成三进制
    * */
    public static String getMD5(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bs = str.getBytes();
            byte[] digest = md5.digest(bs);
            // A signum of 1 makes the digest a non-negative number, so the text has no minus sign,
            // though leading zero digits are dropped.
            BigInteger bigInteger = new BigInteger(1, digest);
            return bigInteger.toString(3);//代表三进制
        } catch (Exception e) {
            try {
                throw new Exception("MD5加密出现错误");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // Any failure prints a stack trace and returns an empty string.
        return "";
    }

    public static void main(String[] args) throws IOException {
    }
   class A {
        @Override
        public String toString() {
            return getClass().getSimpleName();
        }
    }

    class B extends A {
    }

    private void lau(){
        System.out.println(new A().toString());
        // B inherits toString from A, yet prints B, because getClass() gives the runtime class.
        System.out.println(new B().toString());

    }
    
}

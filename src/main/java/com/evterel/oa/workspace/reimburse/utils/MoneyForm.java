/*
 * Converts a non-negative money amount into Chinese uppercase currency text. Out-of-range input
 * returns an error string, and zero returns a fixed phrase. The amount is rounded to whole cents,
 * and its digits are walked against a unit table aligned to the right so that the last digit falls
 * on the cent unit.
 */
package com.evterel.oa.workspace.reimburse.utils;

public class MoneyForm {
    /**
     * Converts an amount of money into Chinese uppercase currency text.
     */
    public static String digitUppercase(double money) {
        final String NUM[] = {"零","壹","贰","叁","肆","伍","陆","柒","捌","玖"};
        final String UNIT[] = {"万","仟","佰","拾","亿","仟","佰","拾","万","仟","佰","拾","元","角","分"};
        // Largest accepted amount. Thirteen integer digits plus two cent digits make fifteen
        // digits, one for each UNIT entry.
        final double MAX_VALUE = 9999999999999.99D;
        String tail = "";

        if (money < 0 || money > MAX_VALUE) {
            return "参数非法!";
        }

        // Works in whole cents: 12.5 becomes 1250.
        long v = Math.round(money * 100);

        if (v == 0) {
            return "零元整";
        }

        String s = String.valueOf(v);
        // For 1005.00, s is "100500" and unitPos is 9 (仟), giving 壹仟零伍元整.
        int unitPos = UNIT.length - s.length();
        boolean zero = false;

        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if(ch=='0'){
                zero = true;
                // A zero on a 亿, 万 or 元 position still writes the unit and resets the pending 零,
                // giving 壹万元整 for 10000.
                if(UNIT[unitPos]=="亿"||UNIT[unitPos]=="万"||UNIT[unitPos]=="元"){
                    tail+=UNIT[unitPos];
                    zero=false;
                }
            }else{
                if(zero){
                    zero=false;
                    tail+="零";
                }
                tail += (String) NUM[Integer.parseInt(String.valueOf(ch))] + (String) UNIT[unitPos];
            }
            unitPos++;
        }

        // If the last written unit is not 角 or 分, the cents are zero and 整 is added. 1005.50 ends
        // in 角 and gets none.
        if(!tail.endsWith("角")&&!tail.endsWith("分")){
            tail += "整";
        }
        // For 100000000 the loop builds 壹亿万元整, because the all-zero 万 section still emits 万. This
        // step turns it into 壹亿元整.
        tail = tail.replaceAll("亿万","亿");
        return tail;
    }
}

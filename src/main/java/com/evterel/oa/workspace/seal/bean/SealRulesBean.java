/*
 * Holds seven int values read and written through plain accessors. The field names match
 * IconEntity in SealDetailDoneFinishBean, so values can be copied from one to the other field by
 * field. Each field reads 0 until its setter runs.
 */
package com.evterel.oa.workspace.seal.bean;

import com.evterel.oa.base.bean.BaseModel;

public class SealRulesBean  extends BaseModel {

   /**
    * Fields are declared in a different order from their accessors; the order has no effect on
    * behavior.
    */
   private int HQFW_YZGL_DBYZ_Banj;
   private int HQFW_YZGL_DBYZ_Bianj;
   private int HQFW_YZGL_DBYZ_CH;
   private int HQFW_YZGL_DBYZ_SC;
   private int HQFW_YZGL_DBYZ_ZF;
   private int HQFW_YZGL_XJYZ_LZ;
   private int HQFW_YZGL_XJYZ_XJ;

   public int getHQFW_YZGL_DBYZ_Bianj() {
      return HQFW_YZGL_DBYZ_Bianj;
   }

   /**
    * Stores the value with no range check, as every setter here does.
    */
   public void setHQFW_YZGL_DBYZ_Bianj(int HQFW_YZGL_DBYZ_Bianj) {
      this.HQFW_YZGL_DBYZ_Bianj = HQFW_YZGL_DBYZ_Bianj;
   }


   public int getHQFW_YZGL_DBYZ_Banj() {
      return HQFW_YZGL_DBYZ_Banj;
   }

   public void setHQFW_YZGL_DBYZ_Banj(int HQFW_YZGL_DBYZ_Banj) {
      this.HQFW_YZGL_DBYZ_Banj = HQFW_YZGL_DBYZ_Banj;
   }

   public int getHQFW_YZGL_DBYZ_CH() {
      return HQFW_YZGL_DBYZ_CH;
   }

   public void setHQFW_YZGL_DBYZ_CH(int HQFW_YZGL_DBYZ_CH) {
      this.HQFW_YZGL_DBYZ_CH = HQFW_YZGL_DBYZ_CH;
   }

   public int getHQFW_YZGL_DBYZ_SC() {
      return HQFW_YZGL_DBYZ_SC;
   }

   public void setHQFW_YZGL_DBYZ_SC(int HQFW_YZGL_DBYZ_SC) {
      this.HQFW_YZGL_DBYZ_SC = HQFW_YZGL_DBYZ_SC;
   }

   public int getHQFW_YZGL_DBYZ_ZF() {
      return HQFW_YZGL_DBYZ_ZF;
   }

   public void setHQFW_YZGL_DBYZ_ZF(int HQFW_YZGL_DBYZ_ZF) {
      this.HQFW_YZGL_DBYZ_ZF = HQFW_YZGL_DBYZ_ZF;
   }

   public int getHQFW_YZGL_XJYZ_LZ() {
      return HQFW_YZGL_XJYZ_LZ;
   }

   public void setHQFW_YZGL_XJYZ_LZ(int HQFW_YZGL_XJYZ_LZ) {
      this.HQFW_YZGL_XJYZ_LZ = HQFW_YZGL_XJYZ_LZ;
   }

   public int getHQFW_YZGL_XJYZ_XJ() {
      return HQFW_YZGL_XJYZ_XJ;
   }

   public void setHQFW_YZGL_XJYZ_XJ(int HQFW_YZGL_XJYZ_XJ) {
      this.HQFW_YZGL_XJYZ_XJ = HQFW_YZGL_XJYZ_XJ;
   }
}

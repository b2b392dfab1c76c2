/*
 * Holds a nested record tree with no behaviour of its own: the outer bean keeps one DataEntity and
 * one IconEntity, and DataEntity keeps scalar fields plus lists of SpdataEntity, FileEntity,
 * Cardetail_arrEntity, Ling_arrEntity and Carfen_arrEntity, along with two lists of unspecified
 * element type. All fields are private and reached only through setters that store the argument as
 * given and getters that return it, so callers fill the tree top-down and read it back the same
 * way. Every nested class is a non-static inner class, so an instance can only be created through
 * an instance of its enclosing class, for example bean.new DataEntity() and then data.new
 * FileEntity(). Unset String and List fields read back as null and unset int fields as 0.
 */
package com.evterel.oa.workspace.car.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 * Outer holder for one DataEntity and one IconEntity; whatever BaseModel contributes is inherited
 * unchanged, and nothing here overrides or calls into it.
 */
public class useCarDetailDoneFinishBean extends BaseModel {

	/**
	 * Stays null until setData is called, so getData().getId() on a fresh bean throws
	 * NullPointerException rather than returning 0.
	 */
	private DataEntity data;
	/**
	 * Independent of data: either one may be set without the other, and no code here requires
	 * both.
	 */
	private IconEntity icon;

	public void setData(DataEntity data) {
		this.data = data;
	}

	public void setIcon(IconEntity icon) {
		this.icon = icon;
	}

	public DataEntity getData() {
		return data;
	}

	public IconEntity getIcon() {
		return icon;
	}

	/**
	 * Non-static inner class, so creating one needs an existing outer bean, as in bean.new
	 * IconEntity(); the instance also keeps a hidden reference to that outer bean.
	 */
	public class IconEntity {
		/**
		 * A primitive int, so a value never set and a value explicitly set to 0 both read back as
		 * 0 and cannot be told apart.
		 */
		private int HQFW_YCGL_BJYC_SC;

		public void setHQFW_YCGL_BJYC_SC(int HQFW_YCGL_BJYC_SC) {
			this.HQFW_YCGL_BJYC_SC = HQFW_YCGL_BJYC_SC;
		}

		public int getHQFW_YCGL_BJYC_SC() {
			return HQFW_YCGL_BJYC_SC;
		}
	}

	/**
	 * Inner class of the outer bean and itself the enclosing class of five further inner classes,
	 * so it must exist before any of its list elements can be created.
	 */
	public class DataEntity {

		/**
		 * Kept apart from start_date; the two Strings are never compared or copied into each
		 * other, so setting one leaves the other at null.
		 */
		private String car_startdate;
		private String end_date;
		/**
		 * Every List field here stores whatever reference the setter received, so a list changed
		 * by the caller after setCardetail_arr is changed inside the bean too.
		 */
		private List<Cardetail_arrEntity> cardetail_arr;
		private int is_del;
		private int id;
		private String create_date;
		private int app_id;
		private String next_name;
		private String mid_address;
		private String start_date;
		/**
		 * Numeric counterpart of start_date held as an int; nothing converts between the int and
		 * the String forms, so a caller that updates one must update the other itself.
		 */
		private int createtime;
		/**
		 * Nothing links ling_arr to ling_ids below: each is set and read on its own, so they can
		 * disagree.
		 */
		private List<Ling_arrEntity> ling_arr;
		private int create_dept;
		private String status_name;
		private int end_time;
		private int is_mes;
		private String dept_name;
		private String create_uid;
		private String now_id;
		private String ling_name;
		private int start_time;
		private String qita;
		private String app_name;
		private int carapp_type;
		private String start_address;
		private String del_user;
		/**
		 * Stored as given and not derived from the start and end fields; setting dates does not
		 * change days, which stays 0 until setDays is called.
		 */
		private int days;
		private String end_address;
		private String next_id;
		/**
		 * The int status and status_name are separate fields with separate setters; nothing keeps
		 * them consistent, so a caller changing one must update the other.
		 */
		private int status;
		private String create_name;
		private List<Carfen_arrEntity> carfen_arr;
		/**
		 * Wildcard element type: readers get elements only as Object and must cast them, and
		 * through this reference nothing but null can be added.
		 */
		private List<?> carlist;
		private List<?> driver_arr;

		private String type_name;
		private String add_file;
		private String remark;
		private List<SpdataEntity> spdata;
		private List<FileEntity> file;
		private String create_id;
		private String ling_ids;

		/**
		 * Setter and getter pairs are not grouped by field, but each touches only its own field,
		 * so the order in which setters are called does not matter.
		 */
		public String getCar_startdate() {
			return car_startdate;
		}

		public void setCar_startdate(String car_startdate) {
			this.car_startdate = car_startdate;
		}

		public void setEnd_date(String end_date) {
			this.end_date = end_date;
		}

		public void setType_name(String type_name) {
			this.type_name = type_name;
		}

		public void setAdd_file(String add_file) {
			this.add_file = add_file;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		/**
		 * Accepts null, which then comes back from getSpdata, so readers should check before
		 * iterating.
		 */
		public void setSpdata(List<SpdataEntity> spdata) {
			this.spdata = spdata;
		}

		public void setFile(List<FileEntity> file) {
			this.file = file;
		}

		public void setCreate_id(String create_id) {
			this.create_id = create_id;
		}

		public void setLing_ids(String ling_ids) {
			this.ling_ids = ling_ids;
		}

		public void setCardetail_arr(List<Cardetail_arrEntity> cardetail_arr) {
			this.cardetail_arr = cardetail_arr;
		}

		public void setIs_del(int is_del) {
			this.is_del = is_del;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setCreate_date(String create_date) {
			this.create_date = create_date;
		}

		public void setApp_id(int app_id) {
			this.app_id = app_id;
		}

		public void setNext_name(String next_name) {
			this.next_name = next_name;
		}

		public void setMid_address(String mid_address) {
			this.mid_address = mid_address;
		}

		public void setStart_date(String start_date) {
			this.start_date = start_date;
		}

		public void setCreatetime(int createtime) {
			this.createtime = createtime;
		}

		public void setLing_arr(List<Ling_arrEntity> ling_arr) {
			this.ling_arr = ling_arr;
		}

		public void setCreate_dept(int create_dept) {
			this.create_dept = create_dept;
		}

		public void setStatus_name(String status_name) {
			this.status_name = status_name;
		}

		public void setEnd_time(int end_time) {
			this.end_time = end_time;
		}

		public void setIs_mes(int is_mes) {
			this.is_mes = is_mes;
		}

		public void setDept_name(String dept_name) {
			this.dept_name = dept_name;
		}

		public void setCreate_uid(String create_uid) {
			this.create_uid = create_uid;
		}

		public void setNow_id(String now_id) {
			this.now_id = now_id;
		}

		public void setLing_name(String ling_name) {
			this.ling_name = ling_name;
		}

		public void setStart_time(int start_time) {
			this.start_time = start_time;
		}

		public void setQita(String qita) {
			this.qita = qita;
		}

		public void setApp_name(String app_name) {
			this.app_name = app_name;
		}

		public void setCarapp_type(int carapp_type) {
			this.carapp_type = carapp_type;
		}

		public void setStart_address(String start_address) {
			this.start_address = start_address;
		}

		public void setCarfen_arr(List<Carfen_arrEntity> carfen_arr) {
			this.carfen_arr = carfen_arr;
		}

		public void setDel_user(String del_user) {
			this.del_user = del_user;
		}

		public void setDays(int days) {
			this.days = days;
		}

		/**
		 * Accepts a list of any element type, since the parameter is List<?>; nothing checks what
		 * the elements are.
		 */
		public void setCarlist(List<?> carlist) {
			this.carlist = carlist;
		}

		public void setDriver_arr(List<?> driver_arr) {
			this.driver_arr = driver_arr;
		}

		public void setEnd_address(String end_address) {
			this.end_address = end_address;
		}

		public void setNext_id(String next_id) {
			this.next_id = next_id;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setCreate_name(String create_name) {
			this.create_name = create_name;
		}

		public String getEnd_date() {
			return end_date;
		}

		public String getType_name() {
			return type_name;
		}

		public String getAdd_file() {
			return add_file;
		}

		public String getRemark() {
			return remark;
		}

		public List<SpdataEntity> getSpdata() {
			return spdata;
		}

		public List<FileEntity> getFile() {
			return file;
		}

		public String getCreate_id() {
			return create_id;
		}

		public String getLing_ids() {
			return ling_ids;
		}

		/**
		 * Returns the stored list itself, so adding to or removing from the result changes this
		 * DataEntity's contents.
		 */
		public List<Cardetail_arrEntity> getCardetail_arr() {
			return cardetail_arr;
		}

		public int getIs_del() {
			return is_del;
		}

		public int getId() {
			return id;
		}

		public String getCreate_date() {
			return create_date;
		}

		public int getApp_id() {
			return app_id;
		}

		public String getNext_name() {
			return next_name;
		}

		public String getMid_address() {
			return mid_address;
		}

		public String getStart_date() {
			return start_date;
		}

		public int getCreatetime() {
			return createtime;
		}

		public List<Ling_arrEntity> getLing_arr() {
			return ling_arr;
		}

		public int getCreate_dept() {
			return create_dept;
		}

		public String getStatus_name() {
			return status_name;
		}

		public int getEnd_time() {
			return end_time;
		}

		public int getIs_mes() {
			return is_mes;
		}

		public String getDept_name() {
			return dept_name;
		}

		public String getCreate_uid() {
			return create_uid;
		}

		public String getNow_id() {
			return now_id;
		}

		public String getLing_name() {
			return ling_name;
		}

		public int getStart_time() {
			return start_time;
		}

		public String getQita() {
			return qita;
		}

		public String getApp_name() {
			return app_name;
		}

		public int getCarapp_type() {
			return carapp_type;
		}

		public String getStart_address() {
			return start_address;
		}

		public List<Carfen_arrEntity> getCarfen_arr() {
			return carfen_arr;
		}

		public String getDel_user() {
			return del_user;
		}

		public int getDays() {
			return days;
		}

		/**
		 * Elements come back typed only as Object; a caller expecting a specific type must cast
		 * and can fail with ClassCastException if the list holds something else.
		 */
		public List<?> getCarlist() {
			return carlist;
		}

		public List<?> getDriver_arr() {
			return driver_arr;
		}

		public String getEnd_address() {
			return end_address;
		}

		public String getNext_id() {
			return next_id;
		}

		public int getStatus() {
			return status;
		}

		public String getCreate_name() {
			return create_name;
		}

		/**
		 * Inner class of DataEntity, itself an inner class, so creating one takes a DataEntity
		 * instance, as in data.new SpdataEntity().
		 */
		public class SpdataEntity {

			private String re_uid;
			private String reason;
			private String status_name;
			private String dept_name;
			private String pic;
			private String create_uid;
			/**
			 * An int, unlike create_date which is a String; the two are set independently.
			 */
			private int sp_time;
			private String create_id;
			private String create_uid_name;
			private int is_del;
			/**
			 * Held as a plain int; nothing here compares it with the id of the enclosing
			 * DataEntity, so the two may differ.
			 */
			private int carapp_id;
			private String re_name;
			private int id;
			private String header_pic;
			private String create_date;
			private int status;
			private String create_id_name;

			public void setRe_uid(String re_uid) {
				this.re_uid = re_uid;
			}

			public void setReason(String reason) {
				this.reason = reason;
			}

			public void setStatus_name(String status_name) {
				this.status_name = status_name;
			}

			public void setDept_name(String dept_name) {
				this.dept_name = dept_name;
			}

			public void setPic(String pic) {
				this.pic = pic;
			}

			public void setCreate_uid(String create_uid) {
				this.create_uid = create_uid;
			}

			public void setSp_time(int sp_time) {
				this.sp_time = sp_time;
			}

			public void setCreate_id(String create_id) {
				this.create_id = create_id;
			}

			public void setCreate_uid_name(String create_uid_name) {
				this.create_uid_name = create_uid_name;
			}

			public void setIs_del(int is_del) {
				this.is_del = is_del;
			}

			public void setCarapp_id(int carapp_id) {
				this.carapp_id = carapp_id;
			}

			public void setRe_name(String re_name) {
				this.re_name = re_name;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setHeader_pic(String header_pic) {
				this.header_pic = header_pic;
			}

			public void setCreate_date(String create_date) {
				this.create_date = create_date;
			}

			public void setStatus(int status) {
				this.status = status;
			}

			public void setCreate_id_name(String create_id_name) {
				this.create_id_name = create_id_name;
			}

			public String getRe_uid() {
				return re_uid;
			}

			public String getReason() {
				return reason;
			}

			public String getStatus_name() {
				return status_name;
			}

			public String getDept_name() {
				return dept_name;
			}

			public String getPic() {
				return pic;
			}

			public String getCreate_uid() {
				return create_uid;
			}

			public int getSp_time() {
				return sp_time;
			}

			public String getCreate_id() {
				return create_id;
			}

			public String getCreate_uid_name() {
				return create_uid_name;
			}

			public int getIs_del() {
				return is_del;
			}

			public int getCarapp_id() {
				return carapp_id;
			}

			public String getRe_name() {
				return re_name;
			}

			public int getId() {
				return id;
			}

			public String getHeader_pic() {
				return header_pic;
			}

			public String getCreate_date() {
				return create_date;
			}

			public int getStatus() {
				return status;
			}

			public String getCreate_id_name() {
				return create_id_name;
			}
		}

		/**
		 * The name, savename, savepath and ext parts are kept as separate Strings; nothing here
		 * joins them into a path or checks that ext matches the name.
		 */
		public class FileEntity {

			private String ext;
			private String savepath;
			/**
			 * Held as an int, so it cannot hold a value above 2147483647, and it reads as 0 until
			 * set.
			 */
			private int size;
			private String name;
			private String savename;
			private int id;

			public void setExt(String ext) {
				this.ext = ext;
			}

			public void setSavepath(String savepath) {
				this.savepath = savepath;
			}

			public void setSize(int size) {
				this.size = size;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setSavename(String savename) {
				this.savename = savename;
			}

			public void setId(int id) {
				this.id = id;
			}

			public String getExt() {
				return ext;
			}

			public String getSavepath() {
				return savepath;
			}

			public int getSize() {
				return size;
			}

			public String getName() {
				return name;
			}

			public String getSavename() {
				return savename;
			}

			public int getId() {
				return id;
			}
		}

		public class Cardetail_arrEntity {

			private String car_type_name;
			private int car_type_id;
			/**
			 * Primitive int with no range check, so negative values are stored as given and an
			 * unset count reads 0.
			 */
			private int number;
			private int carapp_id;
			private String remark;
			private int id;

			public void setCar_type_name(String car_type_name) {
				this.car_type_name = car_type_name;
			}

			public void setCar_type_id(int car_type_id) {
				this.car_type_id = car_type_id;
			}

			public void setNumber(int number) {
				this.number = number;
			}

			public void setCarapp_id(int carapp_id) {
				this.carapp_id = carapp_id;
			}

			public void setRemark(String remark) {
				this.remark = remark;
			}

			public void setId(int id) {
				this.id = id;
			}

			public String getCar_type_name() {
				return car_type_name;
			}

			public int getCar_type_id() {
				return car_type_id;
			}

			public int getNumber() {
				return number;
			}

			public int getCarapp_id() {
				return carapp_id;
			}

			public String getRemark() {
				return remark;
			}

			public int getId() {
				return id;
			}
		}

		/**
		 * Unlike the int id fields of the other nested classes, this id is a String, so comparing
		 * it with those ids needs an explicit conversion.
		 */
		public class Ling_arrEntity {

			private String name;
			private String id;

			public void setName(String name) {
				this.name = name;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getName() {
				return name;
			}

			public String getId() {
				return id;
			}
		}

		/**
		 * Mixes id types: car_id is an int while driver_id and fan_id are Strings.
		 */
		public class Carfen_arrEntity {

			private int start_time;
			private String driver_id;
			private String true_end_date;
			private String user_name;
			private String car_no;
			private int end_time;
			private int carapp_id;
			/**
			 * Held separately from end_time and from the String true_end_date; none of the three
			 * is derived from another.
			 */
			private int true_end_time;
			private int id;
			private int car_id;
			private String fan_id;

			public void setStart_time(int start_time) {
				this.start_time = start_time;
			}

			public void setDriver_id(String driver_id) {
				this.driver_id = driver_id;
			}

			public void setTrue_end_date(String true_end_date) {
				this.true_end_date = true_end_date;
			}

			public void setUser_name(String user_name) {
				this.user_name = user_name;
			}

			public void setCar_no(String car_no) {
				this.car_no = car_no;
			}

			public void setEnd_time(int end_time) {
				this.end_time = end_time;
			}

			public void setCarapp_id(int carapp_id) {
				this.carapp_id = carapp_id;
			}

			public void setTrue_end_time(int true_end_time) {
				this.true_end_time = true_end_time;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setCar_id(int car_id) {
				this.car_id = car_id;
			}

			public void setFan_id(String fan_id) {
				this.fan_id = fan_id;
			}

			public int getStart_time() {
				return start_time;
			}

			public String getDriver_id() {
				return driver_id;
			}

			public String getTrue_end_date() {
				return true_end_date;
			}

			public String getUser_name() {
				return user_name;
			}

			public String getCar_no() {
				return car_no;
			}

			public int getEnd_time() {
				return end_time;
			}

			public int getCarapp_id() {
				return carapp_id;
			}

			public int getTrue_end_time() {
				return true_end_time;
			}

			public int getId() {
				return id;
			}

			public int getCar_id() {
				return car_id;
			}

			public String getFan_id() {
				return fan_id;
			}
		}

	}
}

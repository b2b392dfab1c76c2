package com.evterel.oa.base.file;

/**
 * 上传接口返回的文件信息；与 workspace.help_create.FileBean 是同一个服务端对象。
 */
public class FileBean extends com.evterel.oa.workspace.help_create.FileBean {
}

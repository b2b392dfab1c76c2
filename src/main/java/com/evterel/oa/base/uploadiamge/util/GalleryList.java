/*
 * Keeps the selected ImageBeans as a set and mirrors them in a static list that holds their order.
 * add gives each new bean a 1-based position, and remove shifts later positions down to close the
 * gap. Beans flagged as cache count as picked but not yet confirmed: commit clears that flag on
 * all of them, while clearCache discards them. getSortList, getIds and getLocalImagePath read the
 * data out, and the last two also remove what they return. The list is static and shared by every
 * instance, but the set contents belong to each instance.
 */
package com.evterel.oa.base.uploadiamge.util;

import android.util.Log;

import com.evterel.oa.base.uploadiamge.Gallery;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class GalleryList extends HashSet<ImageBean> {
    /**
     * Separator appended after every id in getIds, e.g. ids 5 and 9 give "5;9;".
     */
    public static final String symbol = ";";
    public static GalleryList images = new GalleryList();
    private ImageFull listener;
    /**
     * Static list shared by all instances and by gettList. Uniqueness comes from the set part, so
     * it depends on how ImageBean defines equality.
     */
    private static ArrayList<ImageBean> imageBeans = new ArrayList<>();


    @Override
    public boolean add(ImageBean imageBean) {
        boolean add;
        if (imageBean == null) {
            add = false;
        } else {
            // The 1-based position is one past the highest index held, e.g. the third
            // bean gets 3. On a duplicate, the passed bean's index is set to -1.
            imageBean.setIndex(nextIndex());
            add = super.add(imageBean);
            if (add) {
                imageBeans.add(imageBean);
            } else {
                imageBean.setIndex(-1);
            }
        }

        return add;
    }

    /**
     * Linear scan of the list. Positions 1, 2 and 4 give 5, and an empty list gives 1.
     */
    private int nextIndex() {
        int max = 0;
        for (ImageBean bean : imageBeans) {
            if (bean.index > max) {
                max = bean.index;
            }
        }
        return max + 1;
    }

    /**
     * Both collections are emptied so that the set and the list stay in step.
     */
    @Override
    public void clear() {
        super.clear();
        imageBeans.clear();
    }

    /**
     * 清理缓存数据
     * 同时从全局集合中移除
     */
    public void clearCache() {

        // Cached beans leave the set through the iterator and leave the list through an
        // equals-based remove.
        Iterator<ImageBean> iterator = iterator();
        while (iterator.hasNext()) {
            ImageBean next = iterator.next();
            if (next.isCache()) {
                iterator.remove();
                gettList().remove(next);

            }

        }


    }


    /**
     * 返回数据缓存的数量
     */
    public int cacheSize() {
        int cacheIndex = 0;
        ArrayList<ImageBean> imageBeanss = gettList();
        for (int i = 0; i < imageBeanss.size(); i++) {
            if (imageBeanss.get(i).isCache()) {
                cacheIndex++;
            }
        }
        return cacheIndex;
    }

    /**
     * Cached beans are dropped first, then the list is sorted by ascending index. The static list
     * itself is returned, so any change the caller makes to it changes the shared list.
     */
    public ArrayList<ImageBean> getSortList() {

        //排序集合数据
        clearCache();
        Collections.sort(imageBeans, new Comparator<ImageBean>() {
            @Override
            public int compare(ImageBean o1, ImageBean o2) {
                if (o1.index > o2.index) {
                    return 1;
                }
                if (o1.index < o2.index) {
                    return -1;
                }
                return 0;
            }
        });
        return imageBeans;
    }

    public static ArrayList<ImageBean> gettList() {
        return imageBeans;

    }

    /**
     * Every match is removed from both collections. Then each bean with a higher index moves down
     * one, e.g. removing 2 from 1, 2, 3 leaves 1, 2. When nothing matches, the indexes stay as
     * they are.
     */
    public void remove(ImageBean imageBean) {
        Iterator<ImageBean> iterator = this.iterator();
        ImageBean removed = null;
        while (iterator.hasNext()) {
            ImageBean next = iterator.next();
            if (next.equals(imageBean)) {
                iterator.remove();
                gettList().remove(imageBean);
                removed = next;

            }
        }

        for (int i = 0; removed != null && i < gettList().size(); i++) {
            if (removed.index < gettList().get(i).index) {
                gettList().get(i).index--;
            }

        }


    }

    /**
     * 根据key值返回ImageBean对象
     */
    public ImageBean get(ImageBean key) {
        // Returns the first bean in the list that equals the key, or null when none does.
        ImageBean imageBean = null;
        for (int i = 0; i < imageBeans.size(); i++) {
            if (imageBeans.get(i).equals(key)) {
                imageBean = imageBeans.get(i);
                break;
            }
        }
        return imageBean;
    }

    /**
     * 获取data的id字符串集合
     */
    public String getIds() {

        // The ids come in sorted order, and the whole collection is cleared afterwards, so a
        // second call returns "". An empty collection also gives "".
        ArrayList<ImageBean> imageBeans = getSortList();
        String ids = "";
        for (int i = 0; i < imageBeans.size(); i++) {
            ids = ids + imageBeans.get(i).getId() + symbol;
        }
        Log.i("flag", "GalleryList.java+getIds+140" + ids);
        clear();
        return ids;
    }

    /**
     * 获取集合中没有到服务器的文件的路径
     */
    public List getLocalImagePath() {
        // Only beans that are neither net nor cache are turned into Files and removed from both
        // collections. All other beans stay.
        List<File> listFiles = new ArrayList<>();
        Iterator<ImageBean> iterator = iterator();
        while (iterator.hasNext()) {
            ImageBean imageBean = iterator.next();
            if (!imageBean.isNet() && !imageBean.isCache()) {
                listFiles.add(new File(imageBean.getPath()));//获取没有上传到服务器的路径
                imageBeans.remove(imageBean);//从全局集合中删除
                iterator.remove();//从当前集合中删除

            }
        }
        return listFiles;

    }


    /**
     * Every listed bean becomes permanent, so later clearCache and getSortList calls keep it.
     * Gallery is then flagged to refresh.
     */
    public void commit() {
        ArrayList<ImageBean> imageBeans = gettList();
        for (int i = 0; i < imageBeans.size(); i++) {
            imageBeans.get(i).setCache(false);

        }
        Gallery.setRefresh(true);
    }

    /**
     * 判断是否是有相同文件
     */
    public boolean containsPathAName(String path, String name) {
        // True only when one bean matches both the path and the name exactly.
        boolean flag = false;
        ArrayList<ImageBean> imageBeans = gettList();
        for (int i = 0; i < imageBeans.size(); i++) {
            if(imageBeans.get(i).getPath().equals(path)&&imageBeans.get(i).getName().equals(name)){
                flag=true;
                break;
            }

        }
        return flag;

    }

    public interface ImageFull {
        void listener();
    }


}

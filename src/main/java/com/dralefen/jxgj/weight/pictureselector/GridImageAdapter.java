/*
 * Shows a grid of treatment-record files from an in-memory list, plus one trailing add cell while
 * the list is shorter than selectMax. Binding decides per position whether a cell is the add cell
 * or a picture. Picture cells load their path with Glide, open a preview of all items on tap, and
 * delete on the close button, going through RecordFilemanager first when the item has a server id.
 * Drag moves swap the backing list directly, and callers observe add, close, long-press and move
 * events through the listener setters.
 */
package com.dralefen.jxgj.weight.pictureselector;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.TreatmentRecordFileVoBean;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.RecordFilemanager;
import com.dralefen.jxgj.utils.ViewDrawUtils;
import com.dralefen.jxgj.weight.RecyclerTouch.ItemTouchMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder>
        implements ItemTouchMoveListener {
    /**
     * TYPE_CAMERA marks the trailing add cell and TYPE_PICTURE every cell backed by a list entry;
     * both inflate the same layout and differ only in binding.
     */
    public  static  final int TYPE_CAMERA = 1;
    public  static  final  int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<TreatmentRecordFileVoBean> list = new ArrayList<>();
    /**
     * Upper bound on entries; while the list is shorter, getItemCount appends the add cell, so the
     * default leaves the add cell in place for any practical list size.
     */
    private int selectMax = Integer.MAX_VALUE;

    private boolean isHaveEnclosure = false;
    private boolean isOnlyCat=false;
    private boolean isAddShowPop = true;
    /**
     * View-only mode: besides hiding each close button in bind, it drops selectMax to 0 so
     * list.size() < selectMax is false for any list and no add cell is shown.
     */
    public void setOnlyCat(boolean onlyCat) {
        isOnlyCat = onlyCat;
        setSelectMax(0);
    }



    /**
     * Swaps the two backing entries so the list order matches the dragged grid, then notifies the
     * move listener, which is called without a null check and so must be set before dragging is
     * enabled.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(list, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        mItemMoveListener.onMove(fromPosition, toPosition);
        return true;
    }

    /**
     * Swipe removal is refused; entries leave the list only through delDeal.
     */
    @Override
    public boolean onItemRemove(int position) {
        return false;
    }

    /**
     * 删除回调接口
     */
    public interface OnItemCloseListener {
        void onItemClose(int position);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setHaveEnclosure(boolean haveEnclosure) {
        isHaveEnclosure = haveEnclosure;
    }

    public void setAddShowPop(boolean addShowPop) {
        isAddShowPop = addShowPop;
    }

    /**
     * Appends to the current entries rather than replacing them; a null argument is ignored
     * without a refresh.
     */
    public void setList(List<TreatmentRecordFileVoBean> list) {
        if (null == list) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<TreatmentRecordFileVoBean> getList() {
        return list;
    }

    private Context context;
    public GridImageAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);

    }

    /**
     * For example, with the default selectMax and 3 entries the count is 4 and position 3 is the
     * add cell; with selectMax 3 and 3 entries the count is 3 and no add cell exists.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_filter_image, parent, false);

        return new ViewHolder(view);
    }

    /**
     * 判断最后一项是否显示添加图标
     */
    private boolean isShowAddItem(int position) {
        // The add cell sits one past the last entry, so this holds only when getItemCount added
        // that extra position.
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both the image and the whole cell get ratio 1.0 from ViewDrawUtils on every bind, before
        // the branch on cell type.
        ViewDrawUtils.viewWidthFindHeight(holder.mImg, 1.0);
        ViewDrawUtils.viewWidthFindHeight(holder.itemView, 1.0);
        //未达到上限时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.ll_add.setVisibility(View.VISIBLE);
            holder.mImg.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add listener runs first, then the picker opens with a fixed limit of 9,
                    // independent of selectMax; setAddShowPop(false) leaves adding to the listener
                    // alone.
                    if (mAddClickListener != null) {
                        mAddClickListener.onAddClick(holder.getLayoutPosition(), v);
                    }
                    if (isAddShowPop) {
                        PictureSelectorHelper.getInstance()
                                .setMaxSelectNum(9)
                                .showPop((AppCompatActivity) context);
                    }
                }
            });
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {

            TreatmentRecordFileVoBean bean = list.get(position);

            holder.ll_add.setVisibility(View.GONE);
            if (isOnlyCat) {
                holder.ll_del.setVisibility(View.GONE);
            } else {
                holder.ll_del.setVisibility(View.VISIBLE);
            }


            holder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current adapter position is read at click time, because earlier
                    // deletions shift items; a stored item is looked up again when the server
                    // answers. The close listener still receives the position captured when this
                    // cell was bound.
                    int index = holder.getAdapterPosition();
                    // An entry without an id exists only locally and is removed at once; one with
                    // an id is deleted on the server first and removed from the list only in
                    // onSuccess.
                    if (TextUtils.isEmpty(bean.getId())) {
                        delDeal(index, position);
                    } else {
                        RecordFilemanager.getInstance().treatmentDel(context, bean.getId(), bean.getFileStoreId(), bean.getFileType(), bean.getTreatmentRecordId(), bean.getTreatmentRecordType(), new WorkListener() {
                            @Override
                            public void onSuccess(Object t) {
                                // indexOf returns -1 when the entry is already gone, which equals
                                // RecyclerView.NO_POSITION, so delDeal then skips the removal.
                                delDeal(list.indexOf(bean), position);
                            }
                        });
                    }

                }
            });

            Glide.with(context).load(bean.getPath()).into(holder.mImg);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped layout position becomes the preview's start index, and every
                    // entry is wrapped as a JPEG image LocalMedia so the preview can page through
                    // the whole grid.
                    int layoutPosition = holder.getLayoutPosition();
                    // 预览图片
                    List<LocalMedia> datalist = new ArrayList<>();
                    for (TreatmentRecordFileVoBean bean:    list) {
                        datalist.add(new LocalMedia(bean.getPath(),0,PictureMimeType.ofImage(), "image/jpeg"));
                    }
                    PictureSelectorHelper.lookPicture(context, datalist, layoutPosition);

                }
            });
            // Long-press handling is attached only when a listener is already set at bind time, so
            // set it before the grid is filled.
            if (mItemLongClickListener != null)
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mItemLongClickListener.onItemLongClick(holder.getLayoutPosition(), v);
                        return false;
                    }
                });
        }
    }

    /**
     * Removes the entry at index, tells the close listener the position captured at bind time,
     * then refreshes; an index equal to NO_POSITION, from a holder no longer in the adapter or a
     * failed indexOf, does nothing.
     */
    public void delDeal(int index, int position) {
        if (index != RecyclerView.NO_POSITION) {
            list.remove(index);
            if (null != mItemCloseListener)
                mItemCloseListener.onItemClose(position);
            notifyItemRemoved(index);
            // Rebinds the cells from index onward so their click handlers capture their new,
            // shifted positions.
            notifyItemRangeChanged(index, list.size());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView mImg;
        LinearLayout ll_del;
        ImageView mImgAdd;
        LinearLayout ll_add;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ll_del = view.findViewById(R.id.ll_del);
            mImgAdd = view.findViewById(R.id.iv_add);
            ll_add = view.findViewById(R.id.ll_add);
        }
    }

    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    protected OnItemCloseListener mItemCloseListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    protected OnAddClickListener mAddClickListener;

    public interface OnAddClickListener {
        void onAddClick(int position, View v);
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.mAddClickListener = listener;
    }

    public void setOnItemCloseListener(OnItemCloseListener listener) {
        this.mItemCloseListener = listener;
    }

    protected OnItemLongClickListener mItemLongClickListener;

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, View v);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }


    protected OnItemMoveListener mItemMoveListener;
    public  void setOnItemMoveListener(OnItemMoveListener mItemMoveListener) {
        this.mItemMoveListener=mItemMoveListener;
    }
    public interface OnItemMoveListener {
        void onMove(int fromPosition,int toPosition);
    }


    private int treatmentType = 1;

    public void setTreatmentType(int treatmentType) {
        this.treatmentType = treatmentType;
    }
}

/*
 * Binds note items to rows inflated from item_champion_note_list_layout; the fragment fills the
 * list through setNewData and addData.
 */
package com.belderen.parent.championnote.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belderen.parent.R;
import com.belderen.parent.championnote.model.entity.ChampionNoteListEntity;

import java.util.List;

/**
 * 名师笔记列表的Adapter
 */
public class ChampionNoteListAdapter extends BaseQuickAdapter<ChampionNoteListEntity.Page.Note, BaseViewHolder> {
    public ChampionNoteListAdapter(List<ChampionNoteListEntity.Page.Note> data) {
        super(R.layout.item_champion_note_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChampionNoteListEntity.Page.Note item) {
        // Every row gets the same fixed label text, and no field of the item is read here.
        helper.setText(R.id.tv_label, "北京状元");
    }
}

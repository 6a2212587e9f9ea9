/*
 * Shows notes in a RecyclerView and lets them be searched and selected. It keeps two lists:
 * allNotes holds every note and notes holds what is shown. NoteFilter rebuilds notes from
 * allNotes, and the item count, binding and clicks all read notes. Each bound row carries its
 * position as the item view's tag, and a click in selection mode uses that tag as the key it adds
 * to or removes from the fragment's selectedPositions. Binding checks each radio against the
 * adapter's selectedPositions. Outside selection mode, clicks and long clicks go to the listener,
 * cast to NoteFragment.NoteClickHandler.
 */
package com.dorvarex.calculatorvault.gallery.ui.note.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.dorvarex.calculatorvault.gallery.App;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.note.NoteFragment;

import java.util.Date;
import java.util.List;
import java.util.Set;

import entity.Note;
import util.Utils;

public final class ListNoteAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Full note list; filtering reads from it and never changes it.
     */
    public List<Note> allNotes;
    public OnNoteClickListener listener;
    /**
     * Notes currently shown; after an empty-query filter this is the same list object as allNotes.
     */
    public List<Note> notes;
    /**
     * When true, binding shows each row's select container and radio button.
     */
    public boolean selectionMode;
    /**
     * Positions in notes, not note ids, whose radio is checked at bind time.
     */
    public Set<Integer> selectedPositions;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ListNoteAdapter adapter = ListNoteAdapter.this;
        @BindView(R.id.container_select)
        RelativeLayout containerSelect;
        @BindView(R.id.rd_select)
        RadioButton rdSelect;
        @BindView(R.id.tv_des_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title_content)
        TextView tvTitle;

        /**
         * ButterKnife.bind locates ListNoteAdapter$ViewHolder_ViewBinding by this class's name.
         * That class sets the view fields and attaches the content click listeners.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void itemClick() {
            // isShown is true only when the radio and its ancestors are visible, and binding makes
            // the radio visible only in selection mode, so this serves as the selection-mode test.
            if (this.rdSelect.isShown()) {
                // In selection mode a click toggles the note's selection
                if (this.adapter.listener != null) {
                    // The tag is the position set in onBindViewHolder, an index into notes.
                    Integer num = (Integer) this.itemView.getTag();
                    boolean select = !this.rdSelect.isChecked();
                    NoteFragment noteFragment = ((NoteFragment.NoteClickHandler) this.adapter.listener).fragment;
                    if (select) {
                        noteFragment.selectedPositions.add(num);
                    } else {
                        noteFragment.selectedPositions.remove(num);
                    }
                    // Rebinds this row so its radio is set again from the adapter's
                    // selectedPositions.
                    noteFragment.listNoteAdapter.notifyItemChanged(num);
                    return;
                }
                return;
            }
            // Outside selection mode, the note is looked up in the shown list by the holder's
            // current adapter position.
            OnNoteClickListener onNoteClickListener = this.adapter.listener;
            if (onNoteClickListener != null) {
                ((NoteFragment.NoteClickHandler) onNoteClickListener).onNoteClick(this.adapter.notes.get(getAdapterPosition()));
            }
        }

        @OnLongClick
        public boolean longClickItem() {
            OnNoteClickListener onNoteClickListener = this.adapter.listener;
            if (onNoteClickListener != null) {
                ((NoteFragment.NoteClickHandler) onNoteClickListener).onNoteLongClick();
            }
            // Returning true consumes the long press, so Android does not also deliver a click for
            // it.
            return true;
        }
    }

    /**
     * Callers cast to NoteFragment.NoteClickHandler, which also gives them the fragment.
     */
    public interface OnNoteClickListener {
        void onNoteClick(Note note);

        void onNoteLongClick();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_note, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Note note = this.notes.get(position);
        if (note != null) {
            viewHolder.containerSelect.setVisibility(viewHolder.adapter.selectionMode ? View.VISIBLE : View.GONE);
            viewHolder.tvTitle.setText(note.title);
            viewHolder.tvContent.setText(note.content);
            // Relative age of the note, based on the last edit or, if never edited, the creation time
            long timestamp = note.dateUpdate != 0 ? note.dateUpdate : note.noteId;
            // Both the update time and the noteId fallback are read as milliseconds since the
            // epoch.
            Date date = new Date(timestamp);
            // Age in ms. If it is zero or negative, as for a time in the future, no branch runs
            // and the time text stays empty.
            long time = new Date().getTime() - date.getTime();
            String str = "";
            if (time > 0) {
                long j = 86400000;
                // time / j is whole-day long division before the float cast, so days has no
                // fraction. For example, 90,000,000 ms gives 1 (yesterday) and 200,000,000 ms
                // gives 2 ("2 " plus the days-ago text). Thirty or more days show the date
                // instead.
                if (((float) (time / j)) >= 30.0f) {
                    str = Utils.formatDate(date, "yyyy.MM.dd");
                } else {
                    float days = (float) (time / j);
                    if (days >= 2.0f) {
                        StringBuilder sb = new StringBuilder();
                        sb.append((int) days);
                        sb.append(' ');
                        sb.append(App.getInstance().getString(R.string.day_time_ago));
                        str = sb.toString();
                    } else if (days > 0.0f) {
                        str = App.getInstance().getString(R.string.note_yesterday);
                    } else {
                        // Under a day, whole hours are shown; 7,500,000 ms gives 2.
                        int hours = (int) (time / 3600000);
                        if (hours > 0) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(hours);
                            sb2.append(' ');
                            sb2.append(App.getInstance().getString(R.string.hour_time_ago));
                            str = sb2.toString();
                        } else {
                            // The cast applies to time, which is under an hour here and so fits in
                            // an int. 150,000 ms gives 2 minutes, and anything under 60,000 ms
                            // gives 0, shown as just now.
                            int minutes = (int) time / 60000;
                            if (minutes == 0) {
                                str = App.getInstance().getString(R.string.just_now);
                            } else {
                                StringBuilder sb3 = new StringBuilder();
                                sb3.append(minutes);
                                sb3.append(' ');
                                sb3.append(App.getInstance().getString(R.string.minute_ago));
                                str = sb3.toString();
                            }
                        }
                    }
                }
            }
            viewHolder.tvTime.setText(str);
            viewHolder.rdSelect.setVisibility(viewHolder.adapter.selectionMode ? View.VISIBLE : View.GONE);
            RadioButton radioButton = viewHolder.rdSelect;
            ListNoteAdapter listNoteAdapter = viewHolder.adapter;
            // The checked state is always set from the set by position, so a recycled row does not
            // keep the previous row's check.
            radioButton.setChecked(listNoteAdapter.selectedPositions.contains(Integer.valueOf(position)));
        }
        // Set even for a null note; itemClick reads it as the selection key.
        holder.itemView.setTag(Integer.valueOf(position));
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, not allNotes.
        return this.notes.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on each call, and every instance writes into this same adapter.
        return new NoteFilter(this);
    }
}

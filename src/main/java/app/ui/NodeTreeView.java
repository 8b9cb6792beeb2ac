package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import me.app.accessibility.R;
import me.app.xad.floaty.NodeInfo;

/**
 * The inspector's tree of captured nodes: one row per visible node; a row's state icon expands or collapses
 * its node, a tap on the row selects the node and opens its details.
 */
public class NodeTreeView extends ListView {
    public static final int SELECTED_COLOR = 0x3300A0FF;

    public boolean allExpanded;
    public NodeInfo selectedNode;
    public Collection<NodeInfo> expandedNodes = new HashSet<>();
    public final TreeManager manager = new TreeManager(this);
    public NodeSelectFloaty window;

    public NodeTreeView(Context context) {
        super(context);
        manager.config = new TreeConfig();
        setAdapter(manager.adapter);
    }

    /** Shows the tree under root: all of it when allExpanded, else root and the nodes in expandedNodes opened. */
    public void setRoot(NodeInfo root) {
        manager.config.expandAll = allExpanded;
        expandedNodes.add(root);
        manager.setItems(Collections.singletonList(root));
    }

    public void toggle(NodeInfo node) {
        if (!expandedNodes.remove(node)) {
            expandedNodes.add(node);
        }
        manager.setItems(manager.rawItems);
    }

    public static void markSelected(NodeTreeView tree, View row, NodeInfo node) {
        tree.selectedNode = node;
        tree.markRows();
    }

    /** Marks the rows on screen by the node each shows: getView also runs for rows that are only measured or reused. */
    public void markRows() {
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            if (((NodeHolder) row.getTag()).node == selectedNode) {
                row.setBackgroundColor(SELECTED_COLOR);
            } else {
                row.setBackground(null);
            }
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        markRows();
    }

    public static class TreeManager extends TreeNodeManager {
        public final NodeTreeView owner;

        public TreeManager(NodeTreeView owner) {
            this.owner = owner;
        }
    }

    public class NodeHolder {
        public TextView nameText;
        public NodeInfo node;
        public TextView detailText;
        public ImageView stateIcon;
        public LevelView levelIndicator;

        public NodeHolder(final View row) {
            nameText = row.findViewById(R.id.tree_name);
            detailText = row.findViewById(R.id.tree_detail);
            stateIcon = row.findViewById(R.id.tree_state);
            levelIndicator = row.findViewById(R.id.tree_level);
            stateIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(node);
                }
            });
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    markSelected(NodeTreeView.this, row, node);
                    NodeInfoFloaty.show(window, node);
                }
            });
        }
    }

    /** Indents a row by its level in the tree. */
    public static class LevelView extends View {
        public int level;

        public LevelView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setLevel(int level) {
            this.level = level;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int step = (int) (16 * getResources().getDisplayMetrics().density);
            setMeasuredDimension(level * step, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }
    }
}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.app.accessibility.R;
import me.app.xad.floaty.NodeInfo;

/**
 * 显示树形结构的类，封装了树形数据的转换。
 */
public abstract class TreeNodeManager {

    public TreeConfig config;

    public TreeNode rootNode = new TreeNode();

    public List<TreeNode> visibleNodes = new ArrayList<>();

    public List<Object> rawItems = new ArrayList<>();

    public TreeAdapter adapter = new TreeAdapter();

    // View层需要根据这个获取当前树内容。
    public class TreeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return visibleNodes == null ? 0 : visibleNodes.size();
        }

        @Override
        public Object getItem(int index) {
            return visibleNodes.get(index);
        }

        @Override
        public long getItemId(int index) {
            return index;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {
            TreeNode node = visibleNodes.get(index);
            ValueHolder holder = node.getDetails();
            NodeTreeView.TreeManager manager = (NodeTreeView.TreeManager) TreeNodeManager.this;
            NodeTreeView owner = manager.owner;
            NodeInfo info = (NodeInfo) node.value;
            NodeTreeView.NodeHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(owner.getContext()).inflate(R.layout.bb, owner, false);
                viewHolder = owner.new NodeHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (NodeTreeView.NodeHolder) convertView.getTag();
            }
            // 类名去掉固定前缀后显示
            CharSequence className = info.className;
            String name;
            if (className == null) {
                name = null;
            } else {
                name = className.toString();
                if (name.startsWith(TextDecoder.decode(""))) {
                    name = name.substring(15);
                }
            }
            viewHolder.nameText.setText(name);
            viewHolder.node = info;
            if (viewHolder.detailText.getVisibility() == View.VISIBLE) {
                StringBuilder builder = new StringBuilder();
                builder.append(String.format(Locale.getDefault(), TextDecoder.decode(""),
                        holder.node.level + 1, holder.node.index + 1, holder.node.total));
                if (holder.node.expanded) {
                    builder.append(String.format(TextDecoder.decode(""), holder.node.children != null));
                }
                viewHolder.detailText.setText(builder.toString());
            }
            if (holder.node.expanded && !owner.allExpanded) {
                viewHolder.stateIcon.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setImageResource(holder.node.children != null ? R.drawable.b2 : R.drawable.b0);
            } else {
                viewHolder.stateIcon.setVisibility(View.GONE);
            }
            viewHolder.levelIndicator.setLevel(holder.node.level);
            if (info == owner.selectedNode) {
                NodeTreeView.markSelected(owner, convertView, info);
            }
            return convertView;
        }
    }


    public void setItems(List<?> items) {
        if (null == config) {
            throw new IllegalStateException(TextDecoder.decode(""));
        }

        rawItems = new ArrayList<>();
        rawItems.addAll(items);
        rootNode.setChildren(buildNodes(rawItems, rootNode));
        refresh();
    }


    /**
     * 根据元树（底层数据），更新展示的树（在View层创建和更新）。
     */
    public void refresh() {
        if (null == config) {
            throw new IllegalStateException(TextDecoder.decode(""));
        }

        ArrayList<TreeNode> nodes = new ArrayList<>();
        flattenInto(nodes, rootNode.children);
        visibleNodes = nodes;
        adapter.notifyDataSetChanged();
    }

    /**
     * 从底层结构，转为View层的显示结构。
     */
    public final List<TreeNode> buildNodes(List<?> items, TreeNode parent) {

        List<TreeNode> nodes = new ArrayList<>();
        if (items == null) return nodes;

        for (Object item : items) {
            NodeInfo nodeInfo = (NodeInfo) item;
            boolean hasChildren = !nodeInfo.getChildren().isEmpty();

            TreeNode node = new TreeNode(nodeInfo, parent);
            node.expanded = hasChildren;

            if (hasChildren && (config.expandAll
                    || ((NodeTreeView.TreeManager) this).owner.expandedNodes.contains(nodeInfo))) {
                List<TreeNode> children = buildNodes(((NodeInfo) node.value).getChildren(), node);
                node.setChildren(children);
            }

            nodes.add(node);
        }
        return nodes;
    }

    public final void flattenInto(List<TreeNode> out, List<TreeNode> nodes) {
        if (nodes == null) return;
        for (TreeNode node : nodes) {
            out.add(node);
            flattenInto(out, node.children);
        }
    }


    public final void removeNode(TreeNode node) {
        TreeNode parent = node.parent;
        if (parent == null) return;

        if (parent.children != null) {
            for (TreeNode n : parent.children) {
                if (n != node) {
                    n.children = null;
                }
            }
        }
        removeNode(parent);
    }
}

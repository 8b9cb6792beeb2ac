/*
 * Shows the rules saved for one app task and lets the user open, toggle, delete, import, export or
 * share them. initFromBundle builds the task from a serialized session, a passed task or an app
 * picker result, then binds the header views. initContent loads the rules from RuleDao in the
 * background into visibleItems. Row clicks either open RuleAct under request code 70 or flip one
 * rule, and the header row flips every listed rule. Before each ClipboardHelper.saveRule call,
 * task.rules is rebuilt from visibleItems so the saved copy matches the screen.
 */
package me.app.xad.task;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

import me.app.accessibility.R;

import app.ui.ApplyListener;
import app.ui.AppRule;
import app.ui.AppState;
import app.ui.BaseAsyncTask;
import app.ui.BaseItem;
import app.ui.BindingUtil;
import app.ui.ChoiceItem;
import app.ui.ClearConfirmListener;
import app.ui.ClipboardHelper;
import app.ui.CloseClickListener;
import app.ui.DeleteConfirmListener;
import app.ui.EditSession;
import app.ui.InfoItem;
import app.ui.ListRow;
import app.ui.NodeFinder;
import app.ui.RecordDao;
import app.ui.RuleDao;
import app.ui.SearchListActivity;
import app.ui.StringDecoder;
import app.ui.TaskRule;
import app.ui.TextMatcher;
import app.ui.ToastHelper;

/**
 * 工作管理：1.显示规则列表 2.点击规则打开规则编辑界面 3.单条规则的删除、启用、禁用
 * 
 * 启动方式:1.列表选择应用 2.传递规则会话 3.传递任务和规则
 * 
 */
@SuppressWarnings("unchecked")
public class ManagerAct extends SearchListActivity<InfoItem> implements View.OnClickListener {
	/**
	 * 是否在创建时显示APP列表
	 */
	public boolean autoRun = false;
	/**
	 * 对应的任务
	 */
	public AppRule task;
	/**
	 * 要打开的规则，为空忽略
	 */
	public TaskRule openRule;
	/**
	 * 规则会话
	 */
	public EditSession ruleSession;
	/**
	 * 点击切换任务启用状态的区域
	 */
	public ViewGroup toggleRow;
	/**
	 * 标志任务全局是否启用
	 */
	public CheckBox enabledBox;
	/**
	 * 应用图标
	 */
	public ImageView iconView;
	/**
	 * 应用名称
	 */
	public TextView titleText;
	/**
	 * 任务摘要
	 */
	public TextView summaryText;
	/**
	 * 任务启用状态
	 */
	public ObservableBoolean selectionState = new ObservableBoolean();

	static {
		StringDecoder.decode("");
	}

	@Override
	public String getScreenTitle() {
		return getString(R.string.n2);
	}

	/**
	 * 读取启动参数并初始化界面
	 */
	@Override
	public void initFromBundle(Bundle savedInstanceState) {
		Intent intent = getIntent();
		// autoRun is assigned inside the condition, so a missing intent leaves it false. When the
		// flag is true, neither extra is read and the app picker is started further down.
		if (intent != null && !(autoRun = intent.getBooleanExtra(StringDecoder.decode(""), false))) {
			// 加载规则会话
			ruleSession = (EditSession) intent.getSerializableExtra(StringDecoder.decode(""));
			// A session extra takes precedence. It produces a new enabled task of rule type 1111
			// built around the session's package and rules, and openRule stays null.
			if (ruleSession != null) {
				task = new AppRule();
				task.ruleType = 1111;
				task.packageName = ruleSession.packageName;
				task.appName = ClipboardHelper.getAppName(ruleSession.packageName);
				task.enabled = true;
				task.rules = ruleSession.rules;
			} else {
				// 任务
				task = (AppRule) intent.getSerializableExtra(StringDecoder.decode(""));
				// 规则
				openRule = (TaskRule) intent.getSerializableExtra(StringDecoder.decode(""));
			}
		}
		// Guarantees a non-null task for updateViews and the click handlers even when the intent
		// supplied none.
		if (task == null) {
			task = new AppRule();
			task.enabled = true;
		}
		// The layout must be inflated before the findViewById calls, otherwise they return null
		// and updateViews would fail.
		BindingUtil.inflate(this, R.layout.a6);
		toggleRow = findViewById(R.id.gc);
		enabledBox = findViewById(R.id.b7);
		iconView = findViewById(R.id.h4);
		titleText = findViewById(R.id.mw);
		summaryText = findViewById(R.id.mx);
		// The name is looked up only when it is empty, so a name carried by the passed task is
		// kept.
		if (TextUtils.isEmpty(task.appName))
			task.appName = ClipboardHelper.getAppName(task.packageName);
		updateViews();
		toggleRow.setOnClickListener(this);
		findViewById(R.id.gm).setOnClickListener(this);
		findViewById(R.id.c0).setOnClickListener(this);
		// 选择器
		if (autoRun) {
			// The picker's answer arrives in onActivityResult under request code 67, which either
			// fills and saves the task or closes the screen.
			Bundle data = new Bundle();
			// 工作类型
			data.putInt(StringDecoder.decode(""), 1111);
			// 列出APP
			AppState.startForResult(this, AppsAct.class, data, 67);
		} else if (TextUtils.isEmpty(task.packageName)) {
			// Without a package there is nothing to list or save under, so the screen closes right
			// after the toast.
			ToastHelper.showToast(this, R.string.km);
			finish();
		} else if (intent != null && intent.getBooleanExtra(StringDecoder.decode(""), false)) {
			// 创建工作，显示
			RecordDao.save(task);
			// A task that already carries rules, for example one built from a session, asks for
			// confirmation through ApplyListener. The dialog cannot be cancelled by back or an
			// outside touch. openRule is opened directly only when the task has no rules.
			if (task.hasRules()) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(this);
				dialog.setCancelable(false);
				dialog.setMessage(getString(R.string.iz, task.rules.size()));
				dialog.setPositiveButton(R.string.g0, new ApplyListener(this));
				dialog.setNegativeButton(R.string.fs, CloseClickListener.INSTANCE);
				dialog.show().setCanceledOnTouchOutside(false);
			}
			// 打开指定规则
			else if (openRule != null) {
				// RuleAct's result comes back under request code 70, and onActivityResult reloads
				// the list on RESULT_OK.
				Bundle data = new Bundle();
				data.putSerializable(StringDecoder.decode(""), task);
				data.putSerializable(StringDecoder.decode(""), openRule);
				data.putBoolean(StringDecoder.decode(""), true);
				AppState.startForResult(this, RuleAct.class, data, 70);
			}
		}
	}

	/**
	 * 根据当前任务刷新头部视图
	 */
	public final void updateViews() {
		// Reads only from task, so it must be called again after any task field changes, as
		// onActivityResult does after an app is picked.
		NodeFinder.loadIcon(iconView, task);
		NodeFinder.bindSummary(summaryText, task);
		enabledBox.setChecked(task.enabled);
		titleText.setText(task.appName);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.c0:
			Bundle data = new Bundle();
			data.putSerializable(StringDecoder.decode(""), task);
			AppState.startForResult(this, RuleAct.class, data, 70);
			break;
		case R.id.gc:
			// The new task state is pushed to every loaded rule and its checkbox, then persisted
			// in both DAOs by package and rule type. For example, an enabled task with three
			// rules, one of them off, becomes disabled with all three rules off.
			selectionState.set(task.enabled = !task.enabled);
			enabledBox.setChecked(task.enabled);
			// A fresh list is built so that task.rules holds exactly the visible rules in
			// on-screen order.
			task.rules = new ArrayList<TaskRule>();
			for (InfoItem item : visibleItems) {
				item.source.enabled = task.enabled;
				item.flagBox.setChecked(item.source.enabled);
				task.rules.add(item.source);
			}
			adapter.notifyDataSetChanged();
			RecordDao.updateFlag(task.packageName, task.ruleType, task.enabled);
			RuleDao.updateEnabled(task.packageName, task.ruleType, task.enabled);
			ClipboardHelper.saveRule(task);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.c, menu);
		return true;
	}

	@Override
	public void initContent() {
		new BaseAsyncTask() {
			private Handler handler = new Handler();

			@Override
			public void prepare() {
				// Text changes are ignored from here until onFinished, so typing in the search
				// field cannot act on a half-loaded list.
				ignoreTextChanges = true;
				// The progress indicator appears only if loading takes longer than 500 ms.
				// onLoaded and onFinished remove the pending callback, so fast loads show no
				// indicator.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						showProgress();
					}
				}, 500L);
			}

			@Override
			public void onFinished() {
				handler.removeCallbacksAndMessages(null);
				hideProgress();
				// 初始化成功
				ignoreTextChanges = false;
			}

			@Override
			public Object loadData() {
				// Any exception from the query yields an empty list, so the screen shows no rules
				// instead of failing.
				try {
					return RuleDao.listRules(task.packageName, task.ruleType);
				} catch (Exception e) {
					return new ArrayList<TaskRule>();
				}
			}

			@Override
			public void onLoaded(Object result) {
				handler.removeCallbacksAndMessages(null);
				List<TaskRule> rules = (List<TaskRule>) result;
				// The list is cleared before it is refilled, so a reload after RuleAct replaces
				// the rows instead of appending duplicates.
				visibleItems.clear();
				if (rules.size() > 0) {
					for (TaskRule rule : rules)
						visibleItems.add(new InfoItem(rule));
				}
				adapter.notifyDataSetChanged();
			}

		}.execute(new Integer[0]);
	}

	public void onRowClick(View v, InfoItem item) {
		// A click on any view other than R.id.cz opens the rule in RuleAct. A click on R.id.cz
		// flips that rule's enabled flag instead.
		if (v.getId() != R.id.cz) {
			// 打开规则
			Bundle data = new Bundle();
			data.putSerializable(StringDecoder.decode(""), task);
			data.putSerializable(StringDecoder.decode(""), item.source);
			AppState.startForResult(this, RuleAct.class, data, 70);
		} else {
			// 单独启用规则，修改全局启用状态
			item.source.enabled = !item.source.enabled;
			item.flagBox.setChecked(item.source.enabled);
			// Enabling one rule while the task is off switches the task on. Disabling a rule never
			// switches the task off, even if it was the last enabled rule. For example, a task
			// that is off with all rules off becomes on after rule 2 is enabled. Only the clicked
			// rule is written through RuleDao.save.
			if (item.source.enabled && !task.enabled) {
				task.enabled = true;
				selectionState.set(true);
				enabledBox.setChecked(task.enabled);
				RecordDao.updateFlag(task.packageName, task.ruleType, task.enabled);
			}
			task.rules = new ArrayList<TaskRule>();
			for (InfoItem rule : visibleItems) {
				task.rules.add(rule.source);
			}
			RuleDao.save(item.source);
			ClipboardHelper.saveRule(task);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.bp:
			// Clipboard text is parsed into a session. The import is rejected with a toast if the
			// text is empty, cannot be parsed, belongs to a package TextMatcher does not match, or
			// is invalid. Otherwise ClearConfirmListener receives the session after the user
			// confirms the rule count.
			String value = ClipboardHelper.getClipboardText(this);
			if (TextUtils.isEmpty(value))
				Toast.makeText(this, R.string.gy, Toast.LENGTH_SHORT).show();
			else {
				EditSession session = EditSession.parse(value);
				if (session == null)
					ToastHelper.showToast(this, R.string.ln);
				else if (!TextMatcher.matches(task.packageName, session.packageName))
					ToastHelper.showToast(this, getString(R.string.cz, task.appName, ClipboardHelper.getAppName(session.packageName)));
				else if (!session.isValid())
					ToastHelper.showToast(this, R.string.lo);
				else {
					AlertDialog.Builder dialog = new AlertDialog.Builder(this);
					dialog.setCancelable(false);
					dialog.setMessage(getString(R.string.iz, session.rules.size()));
					dialog.setPositiveButton(R.string.g0, new ClearConfirmListener(this, session));
					dialog.setNegativeButton(R.string.fs, CloseClickListener.INSTANCE);
					dialog.show().setCanceledOnTouchOutside(false);
				}
			}
			// Every import outcome consumes the menu event.
			return true;
		case R.id.au:
			// Export and share both need a package and at least one listed row. They return true
			// only when a session was produced; otherwise they fall through to super.
			if (TextUtils.isEmpty(task.packageName))
				Toast.makeText(this, R.string.km, Toast.LENGTH_SHORT).show();
			else if (adapter.getItemCount() == 0)
				Toast.makeText(this, R.string.lo, Toast.LENGTH_SHORT).show();
			else {
				ArrayList<TaskRule> rules = new ArrayList<TaskRule>();
				// 收集规则
				for (InfoItem inf : visibleItems)
					rules.add(inf.source);
				EditSession session = EditSession.create(this, task, rules);
				ClipboardHelper.exportSession(this, session);
				return true;
			}
			break;
		case R.id.b2:
			if (TextUtils.isEmpty(task.packageName))
				Toast.makeText(this, R.string.km, Toast.LENGTH_SHORT).show();
			else if (adapter.getItemCount() == 0)
				Toast.makeText(this, R.string.lo, Toast.LENGTH_SHORT).show();
			else {
				ArrayList<TaskRule> rules = new ArrayList<TaskRule>();
				// 收集规则
				for (InfoItem inf : visibleItems)
					rules.add(inf.source);
				// Builds the same session as the export branch and hands it to AppState.share with
				// a title string.
				AppState.share(this, getString(R.string.c6), EditSession.create(this, task, rules));
				return true;
			}
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onItemClick(View v, BaseItem item) {
		onRowClick(v, (InfoItem) item);
	}

	@Override
	public void onItemClick(View v, ListRow item) {
		onRowClick(v, (InfoItem) item);
	}

	@Override
	public boolean onItemLongClick(View v, BaseItem item) {
		// A long press always shows the delete dialog and returns true, so the press is not also
		// handled as a click.
		return confirmDelete((InfoItem) item);
	}

	@Override
	public boolean onItemLongClick(View v, ListRow item) {
		return confirmDelete((InfoItem) item);
	}

	public boolean confirmDelete(final InfoItem item) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(R.string.a5);
		// Deletion happens only through DeleteConfirmListener on the positive button; the negative
		// button just closes the dialog.
		dialog.setPositiveButton(R.string.g0, new DeleteConfirmListener(this, item));
		dialog.setNegativeButton(R.string.fs, CloseClickListener.INSTANCE);
		dialog.create().show();
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 69:
		case 70:
			// Request codes 69 and 70 both reload the rule list from RuleDao when the child screen
			// reports success.
			if (resultCode == RESULT_OK)
				initContent();
			break;
		case 67:
			// A picked app sets rule type 1111, takes its name from title and its package from
			// subtitle, saves the task and refreshes the header; the list itself is not reloaded
			// here. A cancelled pick in autoRun mode closes the screen, because no task exists to
			// show.
			if (resultCode == RESULT_OK && data != null) {
				ChoiceItem item = (ChoiceItem) data.getSerializableExtra(StringDecoder.decode(""));
				if (item != null) {
					task.ruleType = 1111;
					task.appName = item.title;
					task.packageName = item.subtitle;
					RecordDao.save(task);
					updateViews();
				}
			} else if (autoRun)
				finish();
			break;
		}
	}
}

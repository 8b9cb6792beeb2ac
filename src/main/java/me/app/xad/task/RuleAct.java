/*
 * Edits one task rule for an app: its ordered list of steps plus a few options, and saves the
 * result. initFromBundle reads an AppRule and a TaskRule from the launching intent, binds the form
 * and sets the option widgets through restoreOptions. initContent then turns rule.steps into
 * numbered ToggleItem rows in visibleItems. Taps start RuleEditAct (add or edit one step) or
 * StepsAct (edit the whole list), and onActivityResult changes visibleItems from what they return,
 * using pendingItem to find the row being edited. The save button copies the rows back into
 * rule.steps, writes the database row and stores the rule.
 */
package me.app.xad.task;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.app.accessibility.R;

import app.ui.ActionRecord;
import app.ui.AppRule;
import app.ui.AppState;
import app.ui.BaseFormBinding;
import app.ui.BaseItem;
import app.ui.BindingUtil;
import app.ui.ChoiceListener;
import app.ui.ClipboardHelper;
import app.ui.CloseClickListener;
import app.ui.ConfirmDeleteListener;
import app.ui.DateFormatter;
import app.ui.DbColumn;
import app.ui.DbOperations;
import app.ui.EditSession;
import app.ui.ListRow;
import app.ui.RecordDao;
import app.ui.RuleDao;
import app.ui.SearchListActivity;
import app.ui.TaskRule;
import app.ui.TextDecoder;
import app.ui.TextMatcher;
import app.ui.ToastHelper;
import app.ui.ToggleItem;

public class RuleAct extends SearchListActivity<ToggleItem> implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	/**
	 * App-level record from the intent; when it is missing or its packageName is empty, the
	 * activity shows a toast and finishes.
	 */
	public AppRule ruleData;
	/**
	 * The task being edited; on save its steps list is rebuilt from visibleItems.
	 */
	public TaskRule rule;
	/**
	 * Set just before a sibling radio is unchecked in code, so that the callback this causes is
	 * ignored; that callback sets it back to false.
	 */
	public boolean suppressCheckEvents = false;
	public ActionRecord selectedStep;
	public BaseFormBinding binding;
	/**
	 * Row handed to RuleEditAct by editItem; REQUEST_EDIT results use it, and it is cleared after
	 * any known request code, OK or not.
	 */
	public ToggleItem pendingItem = null;
	private static final int REQUEST_STEPS = 802;
	private static final int REQUEST_ADD = 803;
	private static final int REQUEST_EDIT = 801;

	static {
		TextDecoder.decode("");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		RecyclerView.Adapter listAdapter = null;
		switch (requestCode) {
		case REQUEST_EDIT:
			if (RESULT_OK == resultCode
					&& null != data
					&& null != pendingItem) {
				// A true boolean extra removes the row; otherwise the row's source is replaced by
				// the returned record. Nothing changes unless pendingItem is still set.
				if (data.getBooleanExtra(TextDecoder.decode(""), false)) {
					visibleItems.remove(pendingItem);
				} else {
					ActionRecord record = (ActionRecord) data.getSerializableExtra(TextDecoder.decode(""));
					pendingItem.source = record;
				}
				listAdapter = adapter;
				listAdapter.notifyDataSetChanged();
			}
			break;
		case REQUEST_STEPS:
			if (RESULT_OK == resultCode
					&& null != data) {
				List<ActionRecord> steps = (List<ActionRecord>) data.getSerializableExtra(TextDecoder.decode(""));
				// A null or empty list leaves the rows as they are; otherwise rows are renumbered
				// from 1, e.g. three steps get orders 1, 2, 3.
				if (null != steps && steps.size() > 0) {
					visibleItems.clear();
					int order = 0;
					for (ActionRecord each : steps) {
						ToggleItem thisItem = new ToggleItem(each, ++order, false);
						visibleItems.add(thisItem);
					}
					listAdapter = adapter;
					listAdapter.notifyDataSetChanged();
				}
			}
			break;
		case REQUEST_ADD:
			if (RESULT_OK == resultCode
					&& null != data
					&& !data.getBooleanExtra(TextDecoder.decode(""), false)) {
				ActionRecord action = (ActionRecord) data.getSerializableExtra(TextDecoder.decode(""));
				if (action != null) {
					ToggleItem thisItem = new ToggleItem(action, visibleItems.size() + 1, false);
					visibleItems.add(thisItem);
				}
				listAdapter = adapter;
				listAdapter.notifyDataSetChanged();
			}
			break;
		default:
		// Unknown request codes return here, so pendingItem is kept.
		return;
		}
		pendingItem = null;
	}
	
	@Override
	public void onClick(View view) {
		AlertDialog.Builder builder;
		// The four help ids build the same kind of dialog with a different message and fall
		// through to the show at the end; every other case returns before that.
		switch (view.getId()) {
		case R.id.gz:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.e4);
			builder.setMessage(R.string.cu);
			builder.setPositiveButton(R.string.g0, CloseClickListener.INSTANCE);
			break;
		case R.id.h6:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.e4);
			builder.setMessage(R.string.cv);
			builder.setPositiveButton(R.string.g0, CloseClickListener.INSTANCE);
			break;
		case R.id.h9:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.e4);
			builder.setMessage(R.string.bf);
			builder.setPositiveButton(R.string.g0, CloseClickListener.INSTANCE);
			break;
		case R.id.h_:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.e4);
			builder.setMessage(R.string.bg);
			builder.setPositiveButton(R.string.g0, CloseClickListener.INSTANCE);
			break;
		case R.id.c0: //添加一条步骤
			Intent intent = new Intent(this, RuleEditAct.class);
			startActivityForResult(intent, REQUEST_ADD);
		return;
		case R.id.c2: //保存任务
			// Saving needs a non-empty activityName that does not match the decoded pattern;
			// otherwise a toast is shown and nothing is written.
			if (TextUtils.isEmpty(rule.activityName)) {
				ToastHelper.showToast(this, R.string.a3);
				return;
			}
			if (TextMatcher.matches(rule.activityName, TextDecoder.decode(""))) {
				ToastHelper.showToast(this, R.string.a4);
				return;
			}
			// Steps are rebuilt in display order, replacing any previous list.
			rule.steps = new ArrayList<ActionRecord>();
			if (adapter.getItemCount() > 0) {
				for (ToggleItem each : visibleItems) {
					rule.steps.add(each.source);
				}
			}
			//先更新创建时间
			AppRule existingRule = RecordDao.queryExisting(ruleData.packageName, ruleData.ruleType);
			// The created date is set to now, but only written when a row for this package and
			// rule type already exists.
			ContentValues values = new ContentValues();
			String field = DbColumn.CREATED_DATE.name();
			String formatted = DateFormatter.format(new Date());
			values.put(field, formatted);
			if (null != existingRule) {
				// The where clause is the ID column name plus a decoded suffix, with the row id as
				// its single argument.
				String affected = DbColumn.ID.name() + TextDecoder.decode("");
				String[] idArgs = new String[]{"" + existingRule.id};
				DbOperations.updateRow(DbColumn.TABLE_NAME, values, affected, idArgs);
			}
			//更新或者新增规则
			if (TextUtils.isEmpty(ruleData.appName)) {
				ruleData.appName = ClipboardHelper.getAppName(ruleData.packageName);
			}
			// Queried again after appName may have been filled. The stored homeActivity is
			// overwritten only when it differs, and content only when the stored value is empty,
			// so existing content is kept. No update is issued when nothing changed.
			existingRule = RecordDao.queryExisting(ruleData.packageName, ruleData.ruleType);
			if (null != existingRule) {
				values = new ContentValues();
				if (!TextUtils.isEmpty(ruleData.homeActivity)
						&& !ruleData.homeActivity.equals(existingRule.homeActivity)) {
					values.put(DbColumn.HOME_ACTIVITY.name(), ruleData.homeActivity);
				}
				if (!TextUtils.isEmpty(ruleData.content)
						&& TextUtils.isEmpty(existingRule.content)) {
					values.put(DbColumn.CONTENT.name(), ruleData.content);
				}
				if (values.size() > 0) {
					String affected = DbColumn.ID.name() + TextDecoder.decode("");
					String[] idArgs = new String[]{"" + existingRule.id};
					DbOperations.updateRow(DbColumn.TABLE_NAME, values, affected, idArgs);
				}
			} else {
				// No stored row yet, so the whole record is inserted.
				values = DbColumn.toValues(ruleData);
				DbOperations.insertRow(DbColumn.TABLE_NAME, values);
			}
			RuleDao.save(rule);
			// Reads the row back after RuleDao.save; if it is still missing, a toast is shown and
			// the screen stays open without a result.
			existingRule = RecordDao.queryExisting(ruleData.packageName, ruleData.ruleType);
			if (null != existingRule) {
				// The in-memory enabled flag is copied onto the loaded row before it is passed on.
				existingRule.enabled = ruleData.enabled;
			} else {
				ToastHelper.showToast(this, R.string.ds);
				return;
			}
			ClipboardHelper.saveRule(existingRule);
			setResult(RESULT_OK);
			finish();
			return;
		case R.id.c3: //修改步骤
			// With no rows, StepsAct is not opened.
			if (adapter.getItemCount() > 0) {
				ArrayList<ActionRecord> steps = new ArrayList<ActionRecord>();
				for (ToggleItem each : visibleItems) {
					steps.add(each.source);
				}
				intent = new Intent(this, StepsAct.class);
				intent.putExtra(TextDecoder.decode(""), steps);
				startActivityForResult(intent, REQUEST_STEPS);
			}
			return;
		default:
		return;
		}
		builder.setCancelable(true);
		builder.show();
	}

	@Override
	public void initContent() {
		// A null or empty steps list leaves visibleItems unchanged, but the adapter is still
		// notified.
		if (null != rule.steps && rule.steps.size() > 0) {
			visibleItems.clear();
			int order = 0;
			for (ActionRecord each : rule.steps) {
				ToggleItem thisItem = new ToggleItem(each, ++order, false);
				visibleItems.add(thisItem);
			}
		}
		adapter.notifyDataSetChanged();
	}
	
	public final void restoreOptions() {
		binding.setRuleData(ruleData);
		binding.setRule(rule);
		// day 2 checks jo, day 3 checks jn, any other value checks jm; findJm is the complement of
		// the first two, so exactly one branch runs.
		boolean findJo = 2 == rule.day;
		boolean findJn = 3 == rule.day;
		boolean findJm = 2 != rule.day && 3 != rule.day;
		if (findJo) {
			binding.radioGroup.check(R.id.jo);
		} else if (findJn) {
			binding.radioGroup.check(R.id.jn);
		} else if (findJm) {
			binding.radioGroup.check(R.id.jm);
		}
		// taskType 1112 checks the task-type box, and random 1 checks the random box.
		binding.taskTypeCheck.setChecked(1112 == rule.taskType);
		binding.randomCheck.setChecked(1 == rule.random);
	}
	
	@Override
	public void initFromBundle(Bundle data) {
		Intent intent = getIntent();
		boolean select = false;
		if (null != intent) {
			try {
				ruleData = (AppRule) intent.getSerializableExtra(TextDecoder.decode(""));
				rule = (TaskRule) intent.getSerializableExtra(TextDecoder.decode(""));
			} catch (Exception e) {}
			select = intent.getBooleanExtra(TextDecoder.decode(""), false);
		}
		if (null == ruleData || TextUtils.isEmpty(ruleData.packageName)) {
			ToastHelper.showToast(this, R.string.a7);
			finish();
			return;
		}
		if (null == rule) {
			rule = new TaskRule();
		}
		// Package and rule type always come from ruleData, so the two objects agree.
		rule.packageName = ruleData.packageName;
		rule.ruleType = ruleData.ruleType;
		binding = (BaseFormBinding) BindingUtil.inflate(this, R.layout.a7);
		binding.addButton.setOnClickListener(this);
		binding.stepsButton.setOnClickListener(this);
		binding.saveButton.setOnClickListener(this);
		binding.removeButton.setOnClickListener(this);
		binding.optionButton.setOnClickListener(this);
		binding.helpButton.setOnClickListener(this);
		binding.noticeButton.setOnClickListener(this);
		binding.radioJo.setOnCheckedChangeListener(this);
		binding.radioJn.setOnCheckedChangeListener(this);
		binding.radioJm.setOnCheckedChangeListener(this);
		binding.taskTypeCheck.setOnCheckedChangeListener(this);
		binding.randomCheck.setOnCheckedChangeListener(this);
		// Select mode needs exactly one incoming step, which is kept in selectedStep. It then
		// looks up a stored rule with the same package and activityName and type 1111. When found,
		// that rule replaces the edited one; when not, only the options are restored.
		if (select && null != rule.steps && 1 == rule.steps.size()) {
			selectedStep = rule.steps.get(0);
			TaskRule ruleWithSteps = RuleDao.find(ruleData.packageName, rule.activityName, 1111);
			if (null != ruleWithSteps) {
				rule = ruleWithSteps;
				restoreOptions();
			} else {
				restoreOptions();
				return;
			}
			int totalCount = 0;
			if (rule.hasSteps()) {
				totalCount = rule.steps.size();
			}
			if (0 == totalCount) return;
			// One leading entry plus one per step, e.g. three steps give four entries;
			// ChoiceListener handles the pick.
			List<String> items = new ArrayList<String>();
			items.add(TextDecoder.decode(""));
			for (int order = 1; order <= totalCount; ++order) {
				items.add(TextDecoder.decode("") + order + TextDecoder.decode(""));
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.lr);
			CharSequence[] titles = items.toArray(new String[0]);
			ChoiceListener choiceListener = new ChoiceListener(this);
			builder.setItems(titles, choiceListener);
			builder.show();
		} else {
			restoreOptions();
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton button,
			boolean checked) {
		if (suppressCheckEvents) {
			suppressCheckEvents = false;
			return;
		}
		switch (button.getId()) {
		case R.id.jo:
			// Example: day 3 (jn checked) and the user checks jo. The flag is set and day becomes
			// 2. Unchecking jn fires a callback that is swallowed and clears the flag, and jm was
			// already unchecked, so it fires nothing.
			suppressCheckEvents = 3 == rule.day || 4 == rule.day;
			rule.day = 2;
			binding.radioJn.setChecked(false);
			binding.radioJm.setChecked(false);
		break;
		case R.id.jm:
			suppressCheckEvents = 2 == rule.day || 3 == rule.day;
			rule.day = 4;
			binding.radioJo.setChecked(false);
			binding.radioJn.setChecked(false);
		break;
		case R.id.jn:
			suppressCheckEvents = 2 == rule.day || 4 == rule.day;
			rule.day = 3;
			binding.radioJo.setChecked(false);
			binding.radioJm.setChecked(false);
		break;
		case R.id.jp:
			// The task-type box switches between 1112 and 1111, and the random box between 1 and
			// 0.
			rule.taskType = checked ? 1112 : 1111;
		break;
		case R.id.jq:
			if (checked) {
				rule.random = 1;
			} else {
				rule.random = 0;
			}
		break;
		default:
		break;
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.f, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Sharing needs a package name and at least one row; otherwise a toast is shown and the
		// item falls through to the superclass.
		if (item.getItemId() == R.id.b2) {
			if (TextUtils.isEmpty(ruleData.packageName)) {
				Toast.makeText(this, R.string.km, Toast.LENGTH_SHORT).show();
			} else if (0 == adapter.getItemCount()) {
				Toast.makeText(this, R.string.lo, Toast.LENGTH_SHORT).show();
			} else {
				List<TaskRule> rules = new ArrayList<TaskRule>();
				rules.add(rule);
				String title = getString(R.string.c6);
				// Only the current rule is shared, wrapped in a one-item list.
				AppState.share(this, title, EditSession.create(this, ruleData, rules));
				return true;
			}
		} 
		return super.onOptionsItemSelected(item);
	}

	public void editItem(ToggleItem info) {
		// Stored before launching so the result can find the row to change.
		pendingItem = info;
		Intent intent = new Intent(this, RuleEditAct.class);
		intent.putExtra(TextDecoder.decode(""), info.source);
		startActivityForResult(intent, REQUEST_EDIT);
	}

	@Override
	public boolean onItemLongClick(View view, BaseItem info) {
		return confirmDelete((ToggleItem) info);
	}
	
	/**
	 * Always returns true, consuming the long click; the delete itself is done by
	 * ConfirmDeleteListener when the positive button is pressed.
	 */
	public boolean confirmDelete(final ToggleItem item) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.a5);
		builder.setPositiveButton(R.string.g0,
				new ConfirmDeleteListener(this, item));
		builder.setNegativeButton(R.string.fs, CloseClickListener.INSTANCE);
		AlertDialog alert = builder.create();
		alert.show();
		return true;
	}

	@Override
	public void onItemClick(View view, BaseItem info) {
		editItem((ToggleItem) info);
	}

	@Override
	public String getScreenTitle() {
		// Falls back to a string resource when ruleData is null or its appName is empty.
		String nameValue = null;
		if (null != ruleData && !TextUtils.isEmpty(ruleData.appName)) {
			nameValue = ruleData.appName;
		} else {
			nameValue = getString(R.string.n1);
		}
		return nameValue;
	}

	/**
	 * The ListRow versions match the BaseItem ones; both cast to ToggleItem, which throws
	 * ClassCastException for any other row type.
	 */
	@Override
	public boolean onItemLongClick(View view, ListRow info) {
		return confirmDelete((ToggleItem) info);
	}

	@Override
	public void onItemClick(View view, ListRow info) {
		editItem((ToggleItem) info);
	}
}

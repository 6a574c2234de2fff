/*
 * Lets a user build a vote and send it to the server as SOAP requests over Retrofit and RxJava. On
 * creation it clears the AppConfig selection lists, wires the anonymity checkbox and the type
 * dropdown, requests the vote types and seeds two empty options. The type reply fills the dropdown
 * and prefills the type field, and choosePeople starts a picker whose result, under request code
 * 1, fills the receiver fields. createVote(View) checks the form, joins the non-empty options with
 * commas and, if the checks pass, posts the vote. A reply value of "000" clears the lists again,
 * sets RESULT_OK and closes the screen.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.util.KeyboardResizeHelper;
import com.sylevo.mobile.commonlibrary.util.StringUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.VoteCreateActivityBinding;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.ReplyDeleteRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.request.VoteRequest;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.ResourceListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.ui.classgroup.ChoosePeopleActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.sylevo.mobile.jxhd.util.ListViewUtils;
import com.smilexie.timedatepicker.view.a.a_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VoteCreateActivity extends BaseActivity<VoteCreateActivityBinding> {
	/**
	 * Holds the current date from when the screen was created; it supplies the date picker's
	 * initial year, month and day.
	 */
	private Calendar calendar;
	/**
	 * Backing list for the option rows shown by optionAdapter; it starts with two empty entries
	 * and grows by one on each addVoteOption call.
	 */
	private List<VoteOption> optionList = new ArrayList<>();
	private VoteOptionAdapter optionAdapter;
	/**
	 * Parsed type reply. Its items are in the same order as the dropdown entries, so a dropdown
	 * position indexes items directly.
	 */
	private ResourceListResult voteTypeList;
	private ArrayAdapter<String> typeAdapter;
	private String optionsText;
	/**
	 * Filled from the people picker result. selectedPeopleId is sent as votePerson and stays null
	 * until a selection returns.
	 */
	public String selectedPeopleNames,selectedPeopleId;
	private String parentId;
	/**
	 * 0 for a named vote and 1 for an anonymous one; it mirrors the checkbox and is sent as
	 * voteType.
	 */
	private int anonymousFlag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vote_create_activity);

		//重置全局缓存集合
		AppConfig.accountNames = new ArrayList<>();
		// These lists, together with accountNames above, are emptied on entry so that selections
		// from an earlier visit do not carry over. onVoteCreated empties them again after a
		// success.
		AppConfig.selectedNames = new ArrayList<>();
		AppConfig.recentList = new ArrayList<>();
		AppConfig.favoriteList = new ArrayList<>();

		calendar = Calendar.getInstance();

		// initViews runs before loadVoteTypes so that the dropdown listener and the type field are
		// set up before the reply can arrive. setupSearchView then adds the two starting options.
		initViews();
		showContent();
		loadVoteTypes();

		KeyboardResizeHelper.assistActivity(this);

		setupSearchView();
	}


//默认添加两个投票选项
	private void setupSearchView() {
		optionList.add(new VoteOption());
		optionList.add(new VoteOption());
		// The adapter is created and attached only once, so later calls reuse the same optionList
		// instance.
		if (optionAdapter == null){
			optionAdapter = new VoteOptionAdapter(this,optionList);
			binding.toupiaoOptionRv.setAdapter(optionAdapter);
		}
		// Height is recomputed here and again in addVoteOption after the adapter is notified.
		ListViewUtils.setListViewHeightBasedOnChildren(binding.toupiaoOptionRv);
	}

	/**
	 * 实现的功能
	 * 定制化颜色
	 * 设置匿名选择和投票类型选择的监听
	 */
	private void initViews(){
		// set title color
		if (AppConfig.isTestMode) {
			baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.vote_orange_color));
		}
		setTitle(R.string.create_vote);
		anonymousFlag = 0;

		binding.currentClassTv.setText(AppConfig.userId);
		//设置该CheckBox是否匿名投标
		binding.newChooseIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The checked state is read after the click has toggled it, so the flag matches
				// what the box shows.
				if (binding.newChooseIcon.isChecked()) {
					anonymousFlag = 1;
				} else {
					anonymousFlag = 0;
				}
			}
		});
		//选择投票类型后显示到输入框中
		binding.spBookClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Indexes voteTypeList.items with the dropdown position, which lines up because
				// the adapter list was built from items in the same order.
				String voteTypename = voteTypeList.items.get(position).name;
				binding.hdflEt.setText(voteTypename);
			}
		});
	}

	private void loadVoteTypes() {
		SoapEnvelope soapEnvelope = new SoapEnvelope();
		SoapBody soapBody = new SoapBody();
		// The type-list request reuses the ReplyDeleteRequest shape, with the school code as
		// classId and module id "3". It is carried in the body's typeList slot.
		ReplyDeleteRequest replyDeleteRequest = BaseRequest.createWithUserId(this,
				ReplyDeleteRequest.class);
		replyDeleteRequest.classId = AppConfig.schoolCode;
		replyDeleteRequest.moduleId = "3";
		soapBody.typeList = replyDeleteRequest;
		soapEnvelope.body = soapBody;
		// Network work runs on the IO scheduler and results come back on the main thread, because
		// the handlers update views.
		addDisposable(RetrofitClient.getApiService().postRequest(soapEnvelope).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(VoteCreateResultConsumer.create(this), VoteCreateErrorConsumer.create(this)));
	}

	void onVoteTypesLoaded(ResponseEnvelope result) throws Exception {
		if (result != null) {
			// The reply value is JSON that is read first as UserInfo; its name field carries the
			// list itself.
			UserInfo typeOfListContent = JsonUtils.fromJson(result.body.typeListResponse.typeListReturn.value,
					UserInfo.class);
			if (typeOfListContent != null) {
				// Wraps the list in a "{list:...}" object unless the text already starts with that
				// prefix, so a bare value X becomes "{list:X}" before it is parsed as
				// ResourceListResult.
				String listJson = typeOfListContent.getName().startsWith("{list:") ? typeOfListContent.getName()
						: "{list:" + typeOfListContent.getName() + "}";
				voteTypeList = JsonUtils.fromJson(listJson, ResourceListResult.class);
				List<String> adapterChoiceList = new ArrayList<>();

				// When there are no items, the dropdown and the type field are left unchanged and
				// no message is shown; the no-data toast covers only a null UserInfo.
				if (voteTypeList != null && voteTypeList.items != null && voteTypeList.items.size() > 0){
					for (int i = 0; i < voteTypeList.items.size(); i++){
						adapterChoiceList.add(i, voteTypeList.items.get(i).name);
					}
					Log.e("vote","typelist size = " + adapterChoiceList.size());
					// Prefills the type field with the first type, so the form can be submitted
					// without opening the dropdown.
					binding.hdflEt.setText(voteTypeList.items.get(0).name);
					typeAdapter = new ArrayAdapter<>(this, R.layout.simple_dropdown_item, adapterChoiceList);
					typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					binding.spBookClassify.setAdapter(typeAdapter);//显示到下拉列表中
				}
			} else {
				showToast(getString(R.string.no_data));
			}
		}
	}
	/**
	 * @param votingschems 以逗号分隔的投票选项
	 */
	private void createVote(String votingschems) {
		DialogUtils.showDefaultLoadingDialog(this);
		SoapEnvelope soapEnvelope = new SoapEnvelope();
		SoapBody soapBody = new SoapBody();
		// Every field is read from the form at call time. votePerson and voteParent come from the
		// people picker result, and voteEndTime is the text set by the date picker.
		VoteRequest voteRequest = BaseRequest.createWithUserId(this, VoteRequest.class);
		voteRequest.classId = AppConfig.schoolCode;
		voteRequest.voteTitle = binding.voteTitle.getText().toString();
		voteRequest.typeName = binding.hdflEt.getText().toString();
		voteRequest.voteOption = votingschems;
		voteRequest.votePerson = selectedPeopleId;
		voteRequest.voteEndTime = binding.praTime.getText().toString();
		voteRequest.voteType = anonymousFlag;  // 0 不匿名(实名) ，1 匿名
		voteRequest.voteParent = parentId;
		soapBody.createVote = voteRequest;
		soapEnvelope.body = soapBody;
		addDisposable(RetrofitClient.getApiService().postRequest(soapEnvelope)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(VoteCreateSuccessConsumer.create(this), VoteCreateFailConsumer.create(this)));
	}

	void onVoteCreated(ResponseEnvelope result) throws Exception {
				UserInfo userInfo = JsonUtils.fromJson(result.body.createVoteResponse.createVoteReturn.value,
						UserInfo.class);
				// Only a value of exactly "000" counts as success. A null parse, an empty value or
				// any other code shows the failure toast and leaves the screen open.
				if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue())
						&& userInfo.getValue().equals("000")) {
					showToast(getString(R.string.create_success));
					// Empties the shared selection lists, then returns RESULT_OK to the caller
					// before finishing.
					AppConfig.accountNames = new ArrayList<>();
					AppConfig.selectedNames = new ArrayList<>();
					AppConfig.recentList = new ArrayList<>();
					AppConfig.favoriteList = new ArrayList<>();
					setResult(RESULT_OK);
					finish();
				} else {
					showToast(getString(R.string.create_failure));
				}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
        //处理选择人员的结果
			case 1:
				// Request code 1 is the one used by choosePeople. A cancelled picker leaves
				// earlier selections untouched.
				if (resultCode == RESULT_OK) {
					selectedPeopleNames = data.getStringExtra("peoplesname");
					selectedPeopleId = data.getStringExtra("peopleid");
					parentId = data.getExtras().getString("parentId");
					String peoplesname = data.getExtras().getString("peoplesname");//选中的学生名称
					String parentName = data.getStringExtra("parentName");//选中的家长名称

					// Builds the receiver summary: student names first, then parent names, each
					// after its label and with one trailing comma dropped, so "A,B," becomes
					// "A,B". The two parts are joined with no separator.
					StringBuilder sb = new StringBuilder();
					if (!TextUtils.isEmpty(peoplesname) ) {
						sb.append(getString(R.string.student)+"：");
						sb.append(peoplesname.endsWith(",") ? peoplesname.substring(0,peoplesname.length()-1) : peoplesname);
					}
					if (!TextUtils.isEmpty(parentName)) {
						sb.append(getString(R.string.parent)+"：");
						sb.append(parentName.endsWith(",") ? parentName.substring(0,parentName.length()-1) : parentName);
					}
					// Filling receivePeoplesText matters beyond display, because createVote(View)
					// refuses to submit while it is empty.
					binding.choosePeople.selectedPeopleLayout.setVisibility(View.VISIBLE);
					binding.choosePeople.receivePeoplesText.setText(sb.toString(), TextView.BufferType.NORMAL);
					binding.choosePeople.receiverSelectText.setText(R.string.already_selected);
				}
				break;
			default:
				break;
		}
	}

	/*添加投票选项*/
	public void addVoteOption(View view){
		// Each added option starts empty and is skipped at submit time unless text is entered into
		// it.
		optionList.add(new VoteOption());
		optionAdapter.notifyDataSetChanged();
		ListViewUtils.setListViewHeightBasedOnChildren(binding.toupiaoOptionRv);
	}

	/*选择时间*/
	public void chooseVoteTime(View view){
		a_2 dateTimePicKDialog = new a_2(this, 0,
				new a_2.a_3() {
					@Override
					public void a(DatePicker datePicker, int year, int MonthOfYear, int dayOfMonth) {
						// The month from the picker is zero-based, hence the +1. The parts are not
						// zero-padded, so month index 0 and day 5 give year-1-5.
						String dateTime = String.format("%d-%d-%d", year, MonthOfYear + 1, dayOfMonth, 1);
						binding.praTime.setText(dateTime);
					}
				}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH), false);
		dateTimePicKDialog.show();
	}

	// 选择发送对象
	public void choosePeople(View view){
		Intent intent = new Intent(this, ChoosePeopleActivity.class);
		intent.putExtra("titleType", "2");
		intent.putExtra("fromModule", "vote");
		// Request code 1 must match the case handled in onActivityResult.
		startActivityForResult(intent, 1);
	}
	/*提交*/
	public void createVote(View view){
		// Each validator that returns true ends the chain at an empty branch, so later checks and
		// the submit run only when every earlier check returns false.
		if (StringUtils.validateNotEmpty(binding.hdflEt, getString(R.string.vote_toupiao_setting)) == true) {

		}else if (StringUtils.validateNotEmpty(binding.voteTitle, getString(R.string.input_new_toupiao_title))) {

		}else if (StringUtils.validateNotEmpty(binding.praTime, getString(R.string.pra_end_time))) {

		}else if (TextUtils.isEmpty(binding.choosePeople.receivePeoplesText.getText().toString().trim())) {
			Toast.makeText(this,"请选择接收人", Toast.LENGTH_SHORT).show();
		}
		else {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < optionList.size(); i++) {
				// Options whose trimmed text is empty are skipped. Each kept option is followed by
				// a comma, so options A and B give "A,B,".
				if (!TextUtils.isEmpty(optionList.get(i).optionName.toString().trim())){
					sb.append(optionList.get(i).optionName + ",");
				}
			}
			optionsText = sb.toString();
			boolean flag = true;
			// split drops trailing empty strings, so "A,B," yields 2 parts and passes. A single
			// option yields 1 part, and an empty string yields 1 part (the empty string itself),
			// so both are rejected.
			if (optionsText.split(",").length < 2){
				Toast.makeText(this,"投标选项必须大于2项，且相应的选项内容不得为空", Toast.LENGTH_SHORT).show();
				flag = false;
			}

			// Today's date in yyyy-MM-dd form is compared with the chosen end date. If the
			// comparison throws, the stack trace is printed and flag keeps its value, so the vote
			// can still be sent.
			String time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
			try {
				if (AppUtils.isDateAfter(time, binding.praTime.getText().toString())) {
					showToast(getString(R.string.end_time_cannot_big_current));
					flag = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Both the option check and the date check run before this test, so both toasts can
			// appear together when both fail.
			if (flag) {
				createVote(optionsText);
			}
		}

	}
}

/*
 * Builds the read-only labelled rows for a treatment record's case. The rows cover chief
 * complaints (first visits only), past and drug allergy history, present illness, the check,
 * diagnosis, treatment plan and disposal sections, and the doctor's advice. The record comes from
 * the constructor or, after recreation, from the arguments. initData writes into the adapter
 * created in initView, so initView must run first.
 */
package com.dralefen.jxgj.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.DetailsListAdapter;
import com.dralefen.jxgj.base.BaseFragment;
import com.dralefen.jxgj.bean.DetailsListBean;
import com.dralefen.jxgj.bean.TreatmentDetailsBean;
import com.dralefen.jxgj.manager.ToothVoManager;
import com.dralefen.jxgj.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class CaseFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    DetailsListAdapter adapter;
    /**
     * Set by the data constructor; null after recreation until initData reads it back from the
     * arguments.
     */
    private TreatmentDetailsBean dataBean;
    /**
     * The system recreates a fragment through this constructor, after a rotation or a restore;
     * the record then comes back from the arguments.
     */
    public CaseFragment() {
    }

    /**
     * Keeps the record and also stores it in the arguments through recordArguments, so a recreated
     * instance can recover it.
     */
    public CaseFragment(TreatmentDetailsBean data){
        this.dataBean = data;
        setArguments(recordArguments(data));
    }
    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DetailsListAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Happens when the system built the fragment through the no-argument constructor.
        if (dataBean == null) {
            dataBean = recordArgument(TreatmentDetailsBean.class);
        }
        // With no record at all, the adapter is left untouched.
        if (dataBean==null){
            return;
        }
        List<DetailsListBean> list = new ArrayList<>();

        List<TreatmentDetailsBean.PrincipleActionVOListBean> principleActionVOList = dataBean.getPrincipleActionVOList();
        List<String> principleActionNames = new ArrayList<>();
        if (principleActionVOList!=null&&principleActionVOList.size()>0){
            for (TreatmentDetailsBean.PrincipleActionVOListBean bean:principleActionVOList){
                principleActionNames.add(bean.getPrincipleActionName());
            }
        }
        // When the joined complaint names are empty the row shows 无.
        String zszx = DataUtils.lis2String(principleActionNames, "、");
        if (TextUtils.isEmpty(zszx)){
            zszx = "无";
        }
        // The complaint row appears only when getIsFirstVisit() is 1.
        if (dataBean.getIsFirstVisit() == 1){
            list.add(new DetailsListBean("主诉项目：",zszx));
        }


        /**
         *历史记录
         */
        List<TreatmentDetailsBean.CustomerPreviousHistoryVOListBean> customerPreviousHistoryVOList = dataBean.getCustomerPreviousHistoryVOList();
        List<String> pals2 = new ArrayList<>();
        if (customerPreviousHistoryVOList!=null&&customerPreviousHistoryVOList.size()>0){
            for (TreatmentDetailsBean.CustomerPreviousHistoryVOListBean bean:customerPreviousHistoryVOList){
                pals2.add(bean.getPreviousHistoryName());
            }
        }
        String zszx2 = DataUtils.lis2String(pals2, "、");
        if (TextUtils.isEmpty(zszx2)){
            zszx2 = "无";
        }
        /**
         *既往史
         */
        list.add(new DetailsListBean("既往史：",dataBean.getPreviousHistoryName()));


        /**
         *过敏病史
         */
        List<TreatmentDetailsBean.CustomerAllergyHistoryVOListBean> customerAllergyHistoryVOList = dataBean.getCustomerAllergyHistoryVOList();
        List<String> pals3 = new ArrayList<>();
        if (customerAllergyHistoryVOList!=null&&customerAllergyHistoryVOList.size()>0){
            for (TreatmentDetailsBean.CustomerAllergyHistoryVOListBean bean:customerAllergyHistoryVOList){
                pals3.add(bean.getAllergyHistoryName());
            }
        }

        String zszx3 = DataUtils.lis2String(pals3, "、");
        if (TextUtils.isEmpty(zszx3)){
            zszx3 = "无";
        }
        /**
         *药物过敏史
         */
        list.add(new DetailsListBean("药物过敏史：",dataBean.getAllergyHistoryName()));




        // Without a caseVO none of the case sections are added, and the list ends at the drug
        // allergy row.
        TreatmentDetailsBean.CaseVOBean caseVO = dataBean.getCaseVO();
        if (caseVO!=null){
            /**
             *  现病史
             */
            list.add(new DetailsListBean("现病史：",caseVO.getMedicalHistory()));


            /**
             *  检查
             */
            String checkText = "";
            List<TreatmentDetailsBean.CaseVOBean.CaseCheckVOListBean> caseCheckVOList = caseVO.getCaseCheckVOList();
            // Each check entry adds a 牙位 line and a 备注 line. A non-empty toothPlaceListName
            // overrides the tooth string from ToothVoManager, and empty content shows 无. A blank
            // line separator is inserted only before entries that have teeth. For example, entries
            // with teeth 11 and note x, then teeth 21 and no note, give
            // "牙位：11\n备注：x\n\n牙位：21\n备注：无".
            for (TreatmentDetailsBean.CaseVOBean.CaseCheckVOListBean caseCheckVOListBean:caseCheckVOList){
                List<TreatmentDetailsBean.CaseVOBean.CaseCheckVOListBean.CaseCheckToothVOListBean> caseCheckToothVOList = caseCheckVOListBean.getCaseCheckToothVOList();
                String yaList = ToothVoManager.getToothVoStr(caseCheckToothVOList);
                String toothPlaceListName = caseCheckVOListBean.getToothPlaceListName();
                if (!TextUtils.isEmpty(toothPlaceListName)){
                    yaList = toothPlaceListName;
                }
                if (!TextUtils.isEmpty(yaList)){
                    if (!TextUtils.isEmpty(checkText)){
                        checkText = checkText+"\n\n";
                    }
                    checkText = checkText+"牙位："+yaList;
                }else{
                    checkText = checkText + "牙位："+"无";
                }
                String beizhu = caseCheckVOListBean.getContent();
                if (TextUtils.isEmpty(beizhu)){
                    beizhu = "无";
                }
                checkText = checkText+"\n备注："+beizhu;

            }
            // An empty check list leaves the text empty, so the row shows 无.
            if (TextUtils.isEmpty(checkText)){
                checkText = "无";
            }
            list.add(new DetailsListBean("检查：",checkText));


            /**
             *  诊断
             */
            String diagnoseText = "";
            List<TreatmentDetailsBean.CaseVOBean.CaseDiagnoseVOListBean> caseDiagnoseVOList = caseVO.getCaseDiagnoseVOList();
            // Diagnosis entries are formatted exactly like the check entries above, including the
            // separator rule and the 无 fallbacks.
            for (TreatmentDetailsBean.CaseVOBean.CaseDiagnoseVOListBean caseDiagnoseVOListBean:caseDiagnoseVOList){
                List<TreatmentDetailsBean.CaseVOBean.CaseDiagnoseVOListBean.CaseDiagnoseToothVOListBean> caseDiagnoseToothVOList = caseDiagnoseVOListBean.getCaseDiagnoseToothVOList();
                String yaList = ToothVoManager.getToothVoStr(caseDiagnoseToothVOList);
                String toothPlaceListName = caseDiagnoseVOListBean.getToothPlaceListName();
                if (!TextUtils.isEmpty(toothPlaceListName)){
                    yaList = toothPlaceListName;
                }
                if (!TextUtils.isEmpty(yaList)){
                    if (!TextUtils.isEmpty(diagnoseText)){
                        diagnoseText = diagnoseText+"\n\n";
                    }
                    diagnoseText = diagnoseText+"牙位："+yaList;
                }else{
                    diagnoseText = diagnoseText + "牙位："+"无";
                }
                String beizhu = caseDiagnoseVOListBean.getContent();
                if (TextUtils.isEmpty(beizhu)){
                    beizhu = "无";
                }
                diagnoseText = diagnoseText+"\n备注："+beizhu;

            }
            if (TextUtils.isEmpty(diagnoseText)){
                diagnoseText = "无";
            }
            list.add(new DetailsListBean("诊断：",diagnoseText));

            /**
             *  治疗计划
             */
            String curePlanText = "";
            List<TreatmentDetailsBean.CaseVOBean.CaseCurePlanVOListBean> caseCurePlanVOList = caseVO.getCaseCurePlanVOList();
            // Treatment plan entries use the same tooth override, separator and 无 rules as checks.
            for (TreatmentDetailsBean.CaseVOBean.CaseCurePlanVOListBean caseCurePlanVOListBean:caseCurePlanVOList){
                List<TreatmentDetailsBean.CaseVOBean.CaseCurePlanVOListBean.CaseCurePlanToothVOListBean> caseCurePlanToothVOList = caseCurePlanVOListBean.getCaseCurePlanToothVOList();
                String yaList = ToothVoManager.getToothVoStr(caseCurePlanToothVOList);

                String toothPlaceListName = caseCurePlanVOListBean.getToothPlaceListName();
                if (!TextUtils.isEmpty(toothPlaceListName)){
                    yaList = toothPlaceListName;
                }
                if (!TextUtils.isEmpty(yaList)){
                    if (!TextUtils.isEmpty(curePlanText)){
                        curePlanText = curePlanText+"\n\n";
                    }
                    curePlanText = curePlanText+"牙位："+yaList;
                }else{
                    curePlanText = curePlanText + "牙位："+"无";
                }
                String beizhu = caseCurePlanVOListBean.getContent();
                if (TextUtils.isEmpty(beizhu)){
                    beizhu = "无";
                }
                curePlanText = curePlanText+"\n备注："+beizhu;

            }
            if (TextUtils.isEmpty(curePlanText)){
                curePlanText = "无";
            }
            list.add(new DetailsListBean("治疗计划：",curePlanText));


            /**
             *  处置
             */
            String cureText = "";
            List<TreatmentDetailsBean.CaseVOBean.CaseCureVOListBean> caseCureVOList = caseVO.getCaseCureVOList();
            // Disposal entries use the same formatting rules again.
            for (TreatmentDetailsBean.CaseVOBean.CaseCureVOListBean caseCureVOListBean:caseCureVOList){
                List<TreatmentDetailsBean.CaseVOBean.CaseCureVOListBean.CaseCureToothVOListBean> caseCureToothVOList = caseCureVOListBean.getCaseCureToothVOList();
                String yaList = ToothVoManager.getToothVoStr(caseCureToothVOList);
                String toothPlaceListName = caseCureVOListBean.getToothPlaceListName();
                if (!TextUtils.isEmpty(toothPlaceListName)){
                    yaList = toothPlaceListName;
                }
                if (!TextUtils.isEmpty(yaList)){
                    if (!TextUtils.isEmpty(cureText)){
                        cureText = cureText+"\n\n";
                    }
                    cureText = cureText+"牙位："+yaList;
                }else{
                    cureText = cureText + "牙位："+"无";
                }
                String beizhu = caseCureVOListBean.getContent();
                if (TextUtils.isEmpty(beizhu)){
                    beizhu = "无";
                }
                cureText = cureText+"\n备注："+beizhu;

            }
            if (TextUtils.isEmpty(cureText)){
                cureText = "无";
            }
            list.add(new DetailsListBean("处置：",cureText));



            /**
             *  医嘱
             */
            list.add(new DetailsListBean("医嘱：",TextUtils.isEmpty(caseVO.getDoctorAdvice())?"无":caseVO.getDoctorAdvice()));

        }


        // Replaces whatever rows the adapter held with the newly built list.
        adapter.setNewData(list);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_layout;
    }
}

/*
 * A single shared, read-only map from control code to rule, filled once at construction with three
 * rules. Reads go through Map delegation to the backing LinkedHashMap, which keeps registration
 * order.
 */
package com.velbenor.cjmall.main.homemenucontrol.rules

import com.velbenor.cjmall.main.homemenucontrol.rules.type.RuleBase
import com.velbenor.cjmall.main.homemenucontrol.rules.type.RuleUserEmployee
import com.velbenor.cjmall.main.homemenucontrol.rules.type.RuleUserGradeNormal
import com.velbenor.cjmall.main.homemenucontrol.rules.type.RuleUserGradeVip

class HomeMenuControlRuleSet private constructor(private val ruleList: MutableMap<String, RuleBase> = LinkedHashMap()) : Map<String, RuleBase> by ruleList {
    companion object {
        val instance = HomeMenuControlRuleSet()
    }

    private fun addRule(rule: RuleBase) {
        // A rule whose code is already registered replaces the earlier one.
        ruleList[rule.getControlCode()] = rule
    }

    init {
        addRule(RuleUserGradeVip())
        addRule(RuleUserGradeNormal())
        addRule(RuleUserEmployee())
    }
}

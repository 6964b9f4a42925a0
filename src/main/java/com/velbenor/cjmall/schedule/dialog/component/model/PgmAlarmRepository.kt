/*
 * Declares an empty class that holds no state and defines no methods.
 */
package com.velbenor.cjmall.schedule.dialog.component.model

class PgmAlarmRepository

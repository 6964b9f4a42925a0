package com.velbenor.common.manager

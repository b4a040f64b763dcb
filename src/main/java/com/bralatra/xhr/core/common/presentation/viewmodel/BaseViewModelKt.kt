package com.bralatra.xhr.core.common.presentation.viewmodel

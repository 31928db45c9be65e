package com.belderen.parent.base;

/**
 * page 界面显示切换
 */
public interface PageStateView
{
	/**
	 * 显示错误自己信息提示
	 */
	void showError(int errorCode, String errorMsg);
	/**
	 * 显示异常信息提示
	 */
	void showException();
	/**
	 * 显示网络错误提示
	 */
	void showNetError();
	/**
	 * 显示空数据提示
	 */
	void showEmpty(int errorCode, String errorMsg);
	/**
	 * 显示正在请求加载数据
	 */
	void showLoading(String message);
	/**
	 * 隐藏提示界面
	 */
	void hideLoading();
}

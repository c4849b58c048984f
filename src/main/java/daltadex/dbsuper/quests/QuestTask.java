package daltadex.dbsuper.quests;

public abstract class QuestTask {
	/**
	 * Родительский квест.
	 */
	Quest parent;
	/**
	 * Текущий прогрес выполнения.
	 */
	private float progress;
	/**
	 * Необходимый прогресс.
	 */
	private float maxProgress;
	/**
	 * Описание для таска.
	 */
	private String description = "";
	/**
	 * A task marked not clearable never reports complete, whatever its progress.
	 */
	boolean clearable = true;
	
	/**
	 * Семпл-таск.
	 */
	public QuestTask(Quest parent, float progress, float maxProgress) {
		this.parent = parent;
		this.progress = progress;
		this.maxProgress = maxProgress;
	}

	/**
	 * Добавить прогресс.
	 */
	public final void addProgress(float amt) {
		// The parent quest is checked after every change, even when this task is not complete.
		this.progress += amt;
		if (this.isComplete()) {
			// onComplete fires on every update while progress is at or past max, not just the
			// first crossing.
			this.onComplete(this.parent);
		}
		this.parent.checkComplete(this);
	}

	/**
	 * Изменить описание по пачку.
	 */
	public QuestTask setDescription(String desc) {
		this.description = desc;
		return this;
	}

	/**
	 * Defines this task as clearable or not.</br>
	 * This is used to control when you can clear a task.
	 */
	public QuestTask setClearable(boolean clear) {
		this.clearable = clear;
		return this;
	}

	/**
	 * Get this tasks description.
	 * @return description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Установить прогресс.
	 */
	public final void setProgress(float amt) {
		this.progress = amt;
		if (this.isComplete()) {
			this.onComplete(this.parent);
		}
		this.parent.checkComplete(this);
	}

	/**
	 * Позволяет узнать текущий прогресс в % от 0 до 1.
	 */
	public final float getProgress() {
		// Fraction of max, e.g. 3 of 4 gives 0.75; a max of zero yields infinity or NaN.
		return this.progress / this.maxProgress;
	}

	/**
	 * Позволяет получить значение текущего прогресса игрока.
	 * 
	 * @return progress
	 */
	public final float getProgressValue() {
		return this.progress;
	}

	/**
	 * Возвращает значение максимального прогресса.
	 * 
	 * @return maxProgress
	 */
	public final float getMaxProgress() {
		return this.maxProgress;
	}

	/**
	 * Данный метод позволяет узнать, выполнено ли задание.
	 * 
	 * @return true/false
	 */
	public final boolean isComplete() {
		// Completion requires clearable and progress at or above max.
		if(!this.clearable)
			return false;
		return this.progress >= this.maxProgress;
	}

	public void onComplete(Quest q) {
		
	}

	/**
	 * Хранит уникальный ID для сохранения в файле.
	 */
	public abstract String getSaveID();
}
